/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): protobuf
 * wire field types; STRING and MESSAGE are the two the app code names.
 */
package ads_mobile_sdk;

import ads.internal.MessageFieldType;
import ads.internal.StringFieldType;

public class cs3 {
    public static final StringFieldType STRING = new StringFieldType();
    public static final MessageFieldType MESSAGE = new MessageFieldType();
}
