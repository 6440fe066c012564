/*
 * Turns per-activity start and stop events into app-level foreground and background events by
 * counting started activities in the shared Globals.tracker. Activities implementing
 * UntrackedActivity and the two ad SDK activities named by class are ignored, so showing an ad is
 * not counted as leaving or entering the app. When the count goes from 0 to 1 every handler in the
 * tracker gets onStarted, and when it falls back to 0 each gets onStopped.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import tracking.NotificationConfig;

import app.splash.UntrackedActivity;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        NotificationConfig tracker = Globals.tracker;
        tracker.getClass();
        Objects.toString(activity);
        // Ad screens and untracked activities don't count toward the started count
        if (!(activity instanceof UntrackedActivity) && !activity.getClass().getName().equals("com.google.android.gms.ads.AdActivity")
                && !activity.getClass().getName().equals("com.facebook.ads.AudienceNetworkActivity") && ++tracker.startedCount == 1) {
            // Handlers run while the tracker's monitor is held, then AppOpened is logged.
            synchronized (tracker) {
                for (ActivityEventHandler handler : (CopyOnWriteArrayList<ActivityEventHandler>) tracker.handlers) {
                    handler.onStarted(activity);
                }
                com.bumptech.glide.c_2.x("AppOpened");
            }
            return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NotificationConfig tracker = Globals.tracker;
        tracker.getClass();
        // Same exclusions as onActivityStarted, so each counted start is matched by one counted
        // stop.
        if (!(activity instanceof UntrackedActivity) && !activity.getClass().getName().equals("com.google.android.gms.ads.AdActivity")
                && !activity.getClass().getName().equals("com.facebook.ads.AudienceNetworkActivity")) {
            tracker.startedCount--;
            activity.toString();
            if (tracker.startedCount == 0) {
                synchronized (tracker) {
                    for (ActivityEventHandler handler : (CopyOnWriteArrayList<ActivityEventHandler>) tracker.handlers) {
                        handler.onStopped(activity);
                    }
                    com.bumptech.glide.c_2.x("AppClosed");
                }
                return;
            }
        }
    }
}
