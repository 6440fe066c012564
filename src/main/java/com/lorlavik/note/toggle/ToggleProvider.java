/*
 * Keeps the toggle on/off flag in the "ToggleFile" preferences under KEY_TOGGLE_OPENED, defaulting
 * to true, and exposes it to other components through ContentProvider.call. Reading the flag only
 * reads it. Setting it or asking for an update posts TaskRunnable code 7 to the main thread, which
 * onCreate also does. refreshToggleNotification builds the toggle notification when the flag is
 * on, stores it with id 101010 on BindHelper's secondary field, and queues ContextTask code 3.
 * query, insert, update, delete and getType do no work and just return null or 0.
 */
package com.lorlavik.note.toggle;

import prefs.Preferences;

import android.app.Notification;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.evvidor.BindHelper;
import foreground.ForegroundNotificationConfig;
import jobs.ContextTask;
import app.widget2.WidgetUtils;
import app.work.TaskRunnable;

import base.AppContextHolder;

import executor.ThreadExecutor;

public class ToggleProvider extends ContentProvider {

    /**
     * Built from the app context when the class loads, e.g. package "com.lorlavik.note" gives
     * "com.lorlavik.note.ToggleData". SettingActivity builds its call URI from this value.
     */
    public static final String AUTHORITY = AppContextHolder.appContext.getPackageName() + ".ToggleData";
    /**
     * Each refresh request is posted here, so it runs on the main thread whatever thread call was
     * invoked on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized on the provider so that two refreshes can't interleave their read of the flag
     * with the write to BindHelper.secondary. When the flag is off, a null notification is still
     * wrapped and stored. A null context skips everything.
     */
    public static void refreshToggleNotification(ToggleProvider provider) {
        synchronized (provider) {
            Context context = provider.getContext();
            if (context != null) {
                Preferences.getBoolean("ToggleFile", "KEY_TOGGLE_OPENED", true);
                boolean show_toggle = Preferences.getBoolean("ToggleFile", "KEY_TOGGLE_OPENED", true);
                Notification notification = null;
                if (show_toggle) {
                    notification = WidgetUtils.buildToggleNotification(context);
                }
                ForegroundNotificationConfig toggleInfo = new ForegroundNotificationConfig(101010, notification);
                BindHelper.getInstance().secondary = toggleInfo;
                ThreadExecutor.execute(new ContextTask(context, 3));
            }
        }
    }

    @Override
    public final boolean onCreate() {
        // The refresh is posted rather than run, and onCreate returns true to report the provider
        // as loaded.
        TaskRunnable currentThreadTask = new TaskRunnable(this, 7);
        mainHandler.post(currentThreadTask);
        return true;
    }

    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // A null, empty or unknown method gets back an empty Bundle.
        if (!TextUtils.isEmpty(method)) {
            switch (method) {
                case "METHOD_GET_TOGGLE_SWITCH": {
                    boolean toggle_opened = Preferences.getBoolean("ToggleFile", "KEY_TOGGLE_OPENED", true);
                    result.putBoolean("KEY_TOGGLE_OPENED", toggle_opened);
                    break;
                }
                case "METHOD_SET_TOGGLE_SWITCH": {
                    // Without extras the stored flag stays as it is, but the refresh is still
                    // posted.
                    if (extras != null) {
                        Preferences.putBoolean("ToggleFile", "KEY_TOGGLE_OPENED", extras.getBoolean("KEY_TOGGLE_OPENED"));
                    }
                    TaskRunnable currentThreadTask = new TaskRunnable(this, 7);
                    mainHandler.post(currentThreadTask);
                    break;
                }
                case "METHOD_UPDATE_TOGGLE": {
                    TaskRunnable currentThreadTask = new TaskRunnable(this, 7);
                    mainHandler.post(currentThreadTask);
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
