/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * protobuf message; p() is its default instance.
 */
package ads_mobile_sdk;

public class n33 extends ku0 {
    private static final n33 DEFAULT = new n33();

    public static n33 p() {
        return DEFAULT;
    }
}
