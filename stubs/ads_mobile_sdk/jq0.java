/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * protobuf message with a bit field (c/g) and a flag h() sets.
 */
package ads_mobile_sdk;

public class jq0 extends ku0 {
    private int bits;
    private boolean flag;

    public static iu0 v() {
        return new iu0(new jq0());
    }

    public static int c(jq0 message) {
        return message.bits;
    }

    public static void g(jq0 message, int bits) {
        message.bits = bits;
    }

    public static void h(jq0 message) {
        message.flag = true;
    }
}
