/*
 * Turns per-activity lifecycle callbacks into app-level foreground and background events. Each
 * counted start increments tracker.b_3 on the shared AppTracking.tracker and each counted stop
 * decrements it. The 0-to-1 change calls onAppOpened on each AppForegroundListener in tracker.c
 * and logs AppOpened; the 1-to-0 change calls onAppClosed and logs AppClosed. UntrackedActivity
 * instances and the two named ad-SDK activity classes are left out of both sides.
 */
package app.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.Analytics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity,
                                        Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        b5.c_2 tracker = AppTracking.tracker;
        Objects.toString(activity);
        // ad activities do not count as app activities
        if (!(activity instanceof UntrackedActivity)
                && !activity.getClass().getName().equals("com.google.android.gms.ads.AdActivity")
                && !activity.getClass().getName().equals("com.facebook.ads.AudienceNetworkActivity")
                && ++tracker.b_3 == 1) {
            // The increment comes last in the condition, so excluded activities never touch the
            // count. For example, the first app activity takes it from 0 to 1 and notifies; a
            // second takes it to 2 and does not.
            synchronized (tracker) {
                for (AppForegroundListener listener : (CopyOnWriteArrayList<AppForegroundListener>) tracker.c) {
                    listener.onAppOpened(activity);
                }
                Analytics.logEvent("AppOpened");
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        b5.c_2 tracker = AppTracking.tracker;
        // This must mirror the exclusion test in onActivityStarted; otherwise a stop would
        // decrement without a matching increment and the 1-to-0 change would be missed or
        // repeated.
        if (!(activity instanceof UntrackedActivity)
                && !activity.getClass().getName().equals("com.google.android.gms.ads.AdActivity")
                && !activity.getClass().getName().equals("com.facebook.ads.AudienceNetworkActivity")) {
            tracker.b_3--;
            activity.toString();
            if (tracker.b_3 == 0) {
                synchronized (tracker) {
                    for (AppForegroundListener listener : (CopyOnWriteArrayList<AppForegroundListener>) tracker.c) {
                        listener.onAppClosed(activity);
                    }
                    Analytics.logEvent("AppClosed");
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity,
                                                  Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
