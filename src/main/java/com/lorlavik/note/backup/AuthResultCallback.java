/*
 * Handles the outcome of an authorization task for the activity. On success, every callback queued
 * in activity.pendingCallbacks receives the result, and then the queue is emptied. On failure, or
 * on a null result, an auth error is shown under the stored request code. Callbacks must be queued
 * before the task completes, or this success never reaches them.
 */
package com.lorlavik.note.backup;

import java.util.ArrayList;
import java.util.Objects;

public final class AuthResultCallback implements com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.OnFailureListener {
    public final BackupActivity activity;
    public final int requestCode;

    public AuthResultCallback(BackupActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onSuccess(final Object result) {
        final identity.BackupResult authorizationResult = (identity.BackupResult) result;
        if (authorizationResult == null)
            activity.showAuthError(requestCode);
        else {
            Objects.toString(authorizationResult.email);
            final ArrayList pendingCallbacks = activity.pendingCallbacks;
            if (pendingCallbacks.isEmpty())
                return;
            
            for (Object promise : pendingCallbacks)
                ((functions.ResultApplier) promise).apply(authorizationResult);
            
            // Clearing after the loop means each queued callback runs exactly once per successful
            // result.
            pendingCallbacks.clear();
        }
    }
    
    @Override
    public final void onFailure(final Exception e) {
        e.printStackTrace();
        activity.showAuthError(requestCode);
    }
}
