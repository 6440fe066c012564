/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a protobuf-lite message.
 */
package ads_mobile_sdk;

public class ku0 {
}
