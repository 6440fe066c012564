/*
 * Receives the outcome of a backup task. On success it schedules the success UI one second later,
 * logs an event and clears both auto-backup error flags. On failure it lets the error handler deal
 * with the exception first and reports it to the crash reporter only if the handler declines it.
 */
package com.lorlavik.note.backup;

import androidx.annotation.NonNull;

import crash.CrashReporter;
import prefs.PrefsUtil;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class BackupResultCallback implements OnSuccessListener, OnFailureListener {
    @NonNull
    public final BackupErrorHandler handler;

    public BackupResultCallback(@NonNull BackupErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        exception.printStackTrace();
        // A true result means the handler dealt with the exception, so it is not reported as a
        // crash.
        if (handler.handleException(exception)) {
            // 已处理 Exception
            return;
        }
        
        CrashReporter.getInstance().recordException(exception);
        exception.getMessage();
    }

    @Override
    public void onSuccess(Object result) {
        String nothing = (String) result;
        // Action 5 reaches BackupUiTask's default branch, which clears the in-progress state and
        // shows the success dialog 1000 ms from now.
        handler.activity.mainHandler.postDelayed(new BackupUiTask(handler, 5), 1000);
        com.bumptech.glide.c_2.x("BackupDataSucceed");

        // These are the flags set by BackupNotificationTask, cleared so a past failure no longer
        // shows once a backup works.
        PrefsUtil.putBoolean("backup_helper", "auto_backup_auth_exception", false);
        PrefsUtil.putBoolean("backup_helper", "auto_backup_storage_exception", false);
    }
}
