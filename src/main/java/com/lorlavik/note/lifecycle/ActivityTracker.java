package com.lorlavik.note.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

import app.base.StartupApplication;

/**
 * Counts the app's started activities, leaving out the full-screen ad activities, and tells its
 * listeners when the count leaves zero (session start) and returns to it (session end). It
 * registers itself with the running application when the first listener is added.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    private final CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();
    private int startedCount;
    private boolean registered;

    private ActivityTracker() {
    }

    public synchronized void addListener(ActivityListener listener) {
        listeners.add(listener);
        if (!registered && StartupApplication.instance != null) {
            StartupApplication.instance.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    private static boolean isAdActivity(Activity activity) {
        String name = activity.getClass().getName();
        return name.equals("com.google.android.gms.ads.AdActivity")
                || name.equals("com.facebook.ads.AudienceNetworkActivity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isAdActivity(activity) && ++startedCount == 1) {
            for (ActivityListener listener : listeners) {
                listener.onSessionStart(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!isAdActivity(activity) && startedCount > 0 && --startedCount == 0) {
            for (ActivityListener listener : listeners) {
                listener.onSessionEnd(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
