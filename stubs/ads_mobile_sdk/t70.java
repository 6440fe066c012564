/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * protobuf message; p() is its default instance.
 */
package ads_mobile_sdk;

public class t70 extends ku0 {
    private static final t70 DEFAULT = new t70();

    public static t70 p() {
        return DEFAULT;
    }
}
