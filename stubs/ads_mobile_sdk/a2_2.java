/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): ad settings.
 */
package ads_mobile_sdk;

public class a2_2 {
}
