/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the states of a playback controller.
 */
package ads_mobile_sdk;

public enum vy0 {
    ENDED
}
