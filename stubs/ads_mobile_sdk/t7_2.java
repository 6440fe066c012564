/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * protobuf message holding a list of entries (d / m).
 */
package ads_mobile_sdk;

import ads.internal.ProtoList;

public class t7_2 extends ku0 {
    private ProtoList entries = new j_2();

    public static ProtoList d(t7_2 message) {
        return message.entries;
    }

    public static void m(t7_2 message, ProtoList entries) {
        message.entries = entries;
    }
}
