/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad view client: b holds the ad view weakly (d), c its shown flag (h_2).
 */
package ads_mobile_sdk;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class h01 {
    public Views b;
    public State c;

    public static final class Views {
        public WeakReference d;
    }

    public static final class State {
        public final AtomicBoolean h_2 = new AtomicBoolean();
    }
}
