/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a server
 * client; d is its error tracker.
 */
package ads_mobile_sdk;

public class wl3 {
    public th3 d = new th3();
    // The handler its delayed timeouts are posted on.
    public final Poster e = new Poster();
    public volatile boolean timedOut;

    /** The request timed out. */
    public void a() {
        timedOut = true;
    }

    public static final class Poster {
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        public void a(Runnable task, long delayMillis) {
            handler.postDelayed(task, delayMillis);
        }
    }
}
