/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad inspector session: its flags (i) and its scope (d).
 */
package ads_mobile_sdk;

public final class d91 {
    public ov i;
    public ads.render.d0_2 d;
}
