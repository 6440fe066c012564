/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * protobuf message; p() is its default instance.
 */
package ads_mobile_sdk;

public class dp1 extends ku0 {
    private static final dp1 DEFAULT = new dp1();

    public static dp1 p() {
        return DEFAULT;
    }
}
