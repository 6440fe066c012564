package app.media;

import android.os.SystemClock;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class IdleTimer {
    /** The PendingTask that ends the idle period on its own. */
    public Object pending;
    public long startMillis = SystemClock.elapsedRealtime();
    public long lastIdleMillis;

    public IdleTimer(Object pending) {
        this.pending = pending;
    }

    /** Closes the current idle period at elapsedMillis; returns whether it lasted. */
    public boolean finish(boolean force, boolean report, long elapsedMillis) {
        long idle = elapsedMillis - startMillis;
        startMillis = elapsedMillis;
        lastIdleMillis = idle;
        return force || idle > 0;
    }
}
