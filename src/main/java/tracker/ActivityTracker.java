package tracker;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The app's live screens, oldest first. ActivityHost adds each screen as it is created and drops
 * it when destroyed; the lock screen finishes them all when the user backs out of it twice.
 */
public final class ActivityTracker {
    public static final ArrayList<Activity> activities = new ArrayList<>();

    private ActivityTracker() {
    }
}
