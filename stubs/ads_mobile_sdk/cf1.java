/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the last
 * step of initialization. No adapter is started here: it tells the listener on the main thread
 * that initialization is complete.
 */
package ads_mobile_sdk;

import android.os.Handler;
import android.os.Looper;

public final class cf1 implements Runnable {
    public final rf1 scope;
    public final l6.a_2 listener;
    public final int kind;

    public cf1(rf1 scope, l6.a_2 listener, Object completion, int kind) {
        this.scope = scope;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete("READY"));
        }
    }
}
