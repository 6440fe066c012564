package com.lorlavik.note.backup;

import java.util.Objects;

import analytics.Analytics;
import gd.b_2;
import restore.RestoreTask;
import w9.e;
import w9.f_2;

/**
 * Result callback for a Drive restore, with the same failure and success split as the backup
 * callback.
 */
public final class RestoreCallback implements f_2, e {
    public final RestoreTask restoreController;

    public RestoreCallback(RestoreTask restoreController) {
        this.restoreController = restoreController;
    }

    @Override
    public void o(Exception e) {
        String message = e.getMessage();
        // Only exceptions the restore handler does not consume are logged and reported.
        if (restoreController.handleException(e)) {
            return;
        }

        e.printStackTrace();
        b_2.a().b(e);
    }

    @Override
    public void onSuccess(Object o) {
        Objects.toString((Void) o);
        ((BackupActivity) restoreController.activity).mainHandler.postDelayed(new RestoreResultRunnable(restoreController, 4), 1000);

        Analytics.logEvent("RestoreDataSucceed");
    }
}
