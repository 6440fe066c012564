/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (ad formats) (outside code).
 */
package ads_mobile_sdk;

public enum av2 {
    APP_OPEN, BANNER, INTERSTITIAL, NATIVE, REWARDED, REWARDED_INTERSTITIAL
}
