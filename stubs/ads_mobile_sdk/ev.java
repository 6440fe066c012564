/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (how a full-screen ad was left) (outside code).
 */
package ads_mobile_sdk;

public enum ev {
    CLOSE_BUTTON, CUSTOM
}
