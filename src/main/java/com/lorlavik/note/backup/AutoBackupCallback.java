/*
 * Receives the result of an automatic backup task. A failure goes to the BackupErrorHandler first.
 * A success schedules a UI update, logs an event and clears both stored auto-backup error flags.
 */
package com.lorlavik.note.backup;

import analytics.Analytics;
import prefs.Preferences;
import crash.CrashReporter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AutoBackupCallback implements OnSuccessListener, OnFailureListener {
    public final BackupErrorHandler callback;

    public AutoBackupCallback(BackupErrorHandler controller) {
        this.callback = controller;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        // When the handler reports the exception as handled, it is not sent to the crash reporter.
        if (callback.handleException(e)) {
            return;
        }

        CrashReporter.getInstance().recordException(e);
        String message = e.getMessage();
    }

    @Override
    public void onSuccess(Object o) {
        String s = (String) o;
        // BackupUiRunnable kind 5 runs on the activity's main handler one second later.
        callback.activity.mainHandler.postDelayed(new BackupUiRunnable(callback, 5), 1000);
        Analytics.logEvent("BackupDataSucceed");
        Preferences.putBoolean("backup_helper", "auto_backup_auth_exception", false);
        Preferences.putBoolean("backup_helper", "auto_backup_storage_exception", false);
    }
}
