/*
 * Receives the outcome of a Drive restore task. A failure is offered to the WrapperHolder first,
 * and is printed and sent to the crash reporter only when the holder returns false. Success
 * schedules RestoreResultRunnable kind 4 on the BackupActivity's main handler one second later and
 * logs RestoreDataSucceed.
 */
package com.lorlavik.note.backup;

import java.util.Objects;

import analytics.Analytics;
import crash.CrashReporter;
import app.wrapper.WrapperHolder;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RestoreCallback implements OnSuccessListener, OnFailureListener {
    public final WrapperHolder restoreController;

    public RestoreCallback(WrapperHolder restoreController) {
        this.restoreController = restoreController;
    }

    @Override
    public void onFailure(Exception e) {
        String message = e.getMessage();
        if (restoreController.handleError(e)) {
            return;
        }

        e.printStackTrace();
        CrashReporter.getInstance().recordException(e);
    }

    @Override
    public void onSuccess(Object o) {
        Objects.toString((Void) o);
        ((BackupActivity) restoreController.target).mainHandler.postDelayed(new RestoreResultRunnable(restoreController, 4), 1000);

        Analytics.logEvent("RestoreDataSucceed");
    }
}
