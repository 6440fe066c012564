/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the flick detector of the ad inspector: its session (m) and its flick count (j).
 */
package ads_mobile_sdk;

public final class ur0 {
    public d91 m;
    public int j;
}
