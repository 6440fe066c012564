/*
 * Applies an authorization result under the stored request code. When there is no pending intent,
 * the account email goes straight to handleAccount. Otherwise the intent's sender is launched so
 * the user can finish authorization. Its answer comes back through the activity's result handling
 * under the same request code. A launch failure is logged and reported through showAuthError.
 */
package com.lorlavik.note.backup;

import android.app.PendingIntent;
import android.content.IntentSender;

public final class PendingAuthCallback implements functions.ResultApplier {
    public final BackupActivity activity;
    public final int requestCode;

    public PendingAuthCallback(BackupActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void apply(Object result) {
        final identity.BackupResult authorizationResult = (identity.BackupResult) result;
        
        final BackupActivity activity = this.activity;
        final int requestCode = this.requestCode;
        final PendingIntent pendingIntent = authorizationResult.pendingIntent;
        if (pendingIntent == null)
            activity.handleAccount(requestCode, authorizationResult.email);
        else {
            if (pendingIntent == null) {
                activity.showAuthError(requestCode);
                return;
            }
            final IntentSender intentSender = pendingIntent.getIntentSender();
            try {
                // A null fill-in intent with zero flag masks and values launches the pending
                // intent unchanged.
                activity.startIntentSenderForResult(intentSender, requestCode, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                activity.showAuthError(requestCode);
            }
        }
    }
}
