/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the triggers that start impression tracking.
 */
package ads_mobile_sdk;

public enum z1_2 {
    THIRD_PARTY_SDK_CALLBACK, ON_AD_SHOW
}
