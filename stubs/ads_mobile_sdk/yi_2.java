/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the
 * SDK's app-wide audio settings; d is the app-muted flag.
 */
package ads_mobile_sdk;

public final class yi_2 {
    public volatile boolean d;
    /** The app volume, 0 to 1. */
    public volatile float c = 1.0F;
}
