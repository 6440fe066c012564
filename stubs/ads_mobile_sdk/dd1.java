/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a config value.
 */
package ads_mobile_sdk;

public class dd1 {
}
