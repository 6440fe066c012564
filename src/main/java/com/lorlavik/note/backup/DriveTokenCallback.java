package com.lorlavik.note.backup;

import android.text.TextUtils;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Handles the silent check at start. Every failure goes through 12345, so no error message
 * appears.
 */
public final class DriveTokenCallback implements O.ResultCallback {
    public final BackupActivity activity;
    
    public DriveTokenCallback(BackupActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void apply(Object result) {
        final n4.AccountInfo authorizationResult = (n4.AccountInfo) result;
        
        final BackupActivity activity = this.activity;
        // A pending intent means consent is needed. It is not launched here, so the start check
        // never prompts the user.
        if (authorizationResult.pendingIntent != null) {
            activity.onAuthFailed(12345);
        } else {
            final String accountName = authorizationResult.accountName;
            if (TextUtils.isEmpty(accountName))
                activity.onAuthFailed(12345);
            else {
                final BackupInfoTask fetchTask = new BackupInfoTask(activity, accountName, 12345, 0);
                ((ThreadPoolExecutor) scheduling.GcmTaskScheduler.getDefaultInstance().secondary).execute(fetchTask);
    
            }
        }
    }
}
