/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a trace option.
 */
package ads_mobile_sdk;

public class dt2 {
}
