/*
 * Receives the result of an authorization request and passes it to BackupActivity under the
 * request code given at construction. With no pending intent, the account email goes straight to
 * handleAccount. Otherwise the user is sent through the pending intent's sender, and its result
 * returns to the activity with the same request code.
 */
package com.lorlavik.note.backup;

import android.app.PendingIntent;
import android.content.IntentSender;

import functions.ResultApplier;
import identity.BackupResult;

public final class IntentSenderResultCallback implements ResultApplier {
    public final BackupActivity activity;
    public final int requestCode;

    public IntentSenderResultCallback(BackupActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void apply(Object obj) {
        BackupResult backupResult = (BackupResult) obj;
        if (backupResult.pendingIntent == null)
            activity.handleAccount(requestCode, backupResult.email);
        else {
            PendingIntent pendingIntent = backupResult.pendingIntent;
            if (pendingIntent == null)
                activity.showAuthError(requestCode);
            else {
                IntentSender sender = pendingIntent.getIntentSender();
                try {
                    // A SendIntentException is logged and reported through showAuthError with the
                    // same request code.
                    activity.startIntentSenderForResult(sender, requestCode, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    activity.showAuthError(requestCode);
                }
            }
        }
    }
}
