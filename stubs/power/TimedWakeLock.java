// Stand-in for Play services' WakeLock wrapper as the merged code reads it: a reference-counted
// partial wake lock that a timeout can force-release (TaskRunnable kind 22).
package power;

import android.content.Context;
import android.os.PowerManager;

public final class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int refCount;
    private final PowerManager.WakeLock wakeLock;

    public TimedWakeLock(Context context, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public void acquire() {
        synchronized (lock) {
            if (refCount++ == 0) {
                wakeLock.acquire();
            }
        }
    }

    public boolean isHeld() {
        synchronized (lock) {
            return refCount > 0;
        }
    }

    /** Drops one reference; the lock is let go when none is left. */
    public void release() {
        synchronized (lock) {
            if (refCount > 0 && --refCount == 0) {
                releaseNow();
            }
        }
    }

    /** Lets the lock go whatever the count. */
    public void releaseNow() {
        synchronized (lock) {
            refCount = 0;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
