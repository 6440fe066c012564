/*
 * Applies an authorization result under request code 12345. If the result still carries a pending
 * intent, or has no email, an auth error is shown. Otherwise a BackgroundTask for that account is
 * submitted to the second executor returned by GcmTaskScheduler.getExecutors(). Because the
 * pending-intent check comes first, a result that still needs user consent never starts the task.
 */
package com.lorlavik.note.backup;

import android.text.TextUtils;

import java.util.concurrent.ThreadPoolExecutor;

public final class DriveTokenCallback implements functions.ResultApplier {
    public final BackupActivity activity;
    
    public DriveTokenCallback(BackupActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void apply(Object result) {
        final identity.BackupResult authorizationResult = (identity.BackupResult) result;
        
        final BackupActivity activity = this.activity;
        if (authorizationResult.pendingIntent != null) {
            activity.showAuthError(12345);
        } else {
            final String accountName = authorizationResult.email;
            // TextUtils.isEmpty treats both null and "" as a missing account name.
            if (TextUtils.isEmpty(accountName))
                activity.showAuthError(12345);
            else {
                final BackgroundTask fetchTask = new BackgroundTask(activity, accountName, 12345, 0);
                ((ThreadPoolExecutor) scheduling.GcmTaskScheduler.getExecutors().second).execute(fetchTask);
    
            }
        }
    }
}
