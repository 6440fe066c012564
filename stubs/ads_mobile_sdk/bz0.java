/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a playback controller: f its lock, m its muted flag, i its state and a its scope.
 */
package ads_mobile_sdk;

public final class bz0 {
    public final Object f = new Object();
    public boolean m;
    public vy0 i;
    public ads.render.d0_2 a;
}
