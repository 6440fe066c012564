/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * protobuf message; o() is its default instance.
 */
package ads_mobile_sdk;

public class oa_2 extends ku0 {
    private static final oa_2 DEFAULT = new oa_2();

    public static oa_2 o() {
        return DEFAULT;
    }
}
