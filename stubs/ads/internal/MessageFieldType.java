/*
 * Stand-in for a Google Mobile Ads next-gen SDK protobuf field type (outside code).
 */
package ads.internal;

public class MessageFieldType extends ads_mobile_sdk.cs3 {
}
