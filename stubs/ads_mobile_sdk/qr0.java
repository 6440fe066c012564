/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a settings value) (outside code).
 */
package ads_mobile_sdk;

public class qr0 {
}
