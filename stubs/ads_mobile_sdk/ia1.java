/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad load result handed on as it is.
 */
package ads_mobile_sdk;

public final class ia1 {
}
