/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the shake detector of the ad inspector: its session (i) and its shake count (h_2).
 */
package ads_mobile_sdk;

public final class l23 {
    public d91 i;
    public int h_2;
}
