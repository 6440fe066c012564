/*
 * Receives the outcome of a Drive restore. On success it posts RestoreUiTask action 4, whose
 * default branch ends the restore UI and refreshes notes and widgets, one second later, then logs
 * an event. On failure the owner's handleError is tried first, and the exception reaches the crash
 * reporter only when that returns false. The owner's target must be a BackupActivity, since
 * success casts it.
 */
package com.lorlavik.note.backup;

import androidx.annotation.NonNull;

import java.util.Objects;

import crash.CrashReporter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import app.wrapper.WrapperHolder;

public final class RestoreResultCallback implements OnSuccessListener, OnFailureListener {
    public final WrapperHolder owner;

    public RestoreResultCallback(WrapperHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        exception.getMessage();
        if (this.owner.handleError(exception)) {
            return;
        }

        exception.printStackTrace();
        CrashReporter.getInstance().recordException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        Objects.toString((Void) result);
        ((BackupActivity) this.owner.target).mainHandler.postDelayed(new RestoreUiTask(this.owner, 4), 1000);
        com.bumptech.glide.c_2.x("RestoreDataSucceed");
    }
}
