package com.lorlavik.note.backup;

import analytics.Analytics;
import prefs.Preferences;
import gd.b_2;
import w9.e;
import w9.f_2;

/**
 * Result callback for a Drive backup: o receives the failure and onSuccess receives the uploaded
 * database file id.
 */
public final class AutoBackupCallback implements f_2, e {
    public final BackupErrorHandler callback;

    public AutoBackupCallback(BackupErrorHandler controller) {
        this.callback = controller;
    }

    @Override
    public void o(Exception e) {
        e.printStackTrace();
        // If the handler takes care of the exception, nothing is reported here.
        if (callback.handleException(e)) {
            return;
        }

        b_2.a().b(e);
        String message = e.getMessage();
    }

    @Override
    public void onSuccess(Object o) {
        String s = (String) o;
        // The UI update runs on the main handler after one second.
        callback.activity.mainHandler.postDelayed(new BackupUiRunnable(callback, 5), 1000);
        Analytics.logEvent("BackupDataSucceed");
        // A successful backup clears both remembered auto-backup error flags.
        Preferences.putBoolean("backup_helper", "auto_backup_auth_exception", false);
        Preferences.putBoolean("backup_helper", "auto_backup_storage_exception", false);
    }
}
