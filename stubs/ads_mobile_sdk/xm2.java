/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad request as the SDK passes it on.
 */
package ads_mobile_sdk;

public class xm2 {
}
