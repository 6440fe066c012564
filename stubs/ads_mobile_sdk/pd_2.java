/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a protobuf message with a delay (bit 0x80000 of its field mask).
 */
package ads_mobile_sdk;

public class pd_2 extends ku0 {
    private int bits;
    private long delayMillis;

    public static int c(pd_2 message) {
        return message.bits;
    }

    public static void r(pd_2 message, int bits) {
        message.bits = bits;
    }

    public static void N(pd_2 message, long delayMillis) {
        message.delayMillis = delayMillis;
    }
}
