/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an impression tracker: its scope (a), its configuration (b, whose p0 is the
 * trigger that starts tracking), its observers by bucket (e) and the job of the on-show tracking (g).
 */
package ads_mobile_sdk;

public final class ae3 {
    public ads.render.d0_2 a;
    public Config b;
    public Observers e;
    public Object g;

    public static final class Config {
        public z1_2 p0;
    }

    /** a: the scope the observers run in; b_3: the observers by bucket name. */
    public static final class Observers {
        public Object a;
        public Object b_3 = new java.util.HashMap();
    }
}
