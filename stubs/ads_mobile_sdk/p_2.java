/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the app state monitor (f): c once it observes, d its lifecycle observer, e whether
 * the app is in the foreground.
 */
package ads_mobile_sdk;

public final class p_2 {
    public static final p_2 f = new p_2();
    public boolean c;
    public gk d = new gk();
    public boolean e;
}
