/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a protobuf message holding a set of extensions.
 */
package ads_mobile_sdk;

import ads.internal.ProtoCollection;

public class ta_2 extends ku0 {
    private ProtoCollection extensions = new j_2();

    public static ProtoCollection c(ta_2 message) {
        return message.extensions;
    }

    public static void d(ta_2 message, ProtoCollection extensions) {
        message.extensions = extensions;
    }
}
