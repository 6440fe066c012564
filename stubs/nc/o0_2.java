/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the SDK background handler thread; u() is the shared one, t() its handler.
 */
package nc;

import android.os.Handler;
import android.os.HandlerThread;

public final class o0_2 {
    private static o0_2 instance;
    private final Handler handler;
    // The kd.o_2 controller this holder's fetch continuation activates.
    public Object c;

    private o0_2() {
        HandlerThread thread = new HandlerThread("AdsBackground");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized o0_2 u() {
        if (instance == null) {
            instance = new o0_2();
        }
        return instance;
    }

    public Handler t() {
        return handler;
    }
}
