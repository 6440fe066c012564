/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a protobuf message with a syntax value (bit 8 of its field mask).
 */
package ads_mobile_sdk;

public class c6_2 extends ku0 {
    private int bits;
    private int syntax;

    public static int c(c6_2 message) {
        return message.bits;
    }

    public static void d(int bits, c6_2 message) {
        message.bits = bits;
    }

    public static void g(int syntax, c6_2 message) {
        message.syntax = syntax;
    }
}
