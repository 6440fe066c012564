package resume;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen that last came to the front (HomeActivity on each resume) and when, without
 * keeping a finished activity alive.
 */
public final class ResumeTracker {
    private static WeakReference<Activity> lastResumed = new WeakReference<>(null);
    private static long lastResumeTime;

    private ResumeTracker() {
    }

    public static synchronized void track(Activity activity) {
        lastResumed = new WeakReference<>(activity);
        lastResumeTime = System.currentTimeMillis();
    }

    /** The last tracked activity while it is alive, else null. */
    public static synchronized Activity getLastResumed() {
        return lastResumed.get();
    }

    public static synchronized long getLastResumeTime() {
        return lastResumeTime;
    }
}
