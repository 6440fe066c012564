/*
 * Finishes a local restore on behalf of a BackupTaskController. Kind 3 reports success on the
 * BackupActivity held in the controller's target. Every other kind delivers a BackupException to
 * the controller: kinds 0 to 2 send code 3 with a parse-failure message, and any kind above 3
 * sends code 2.
 */
package com.lorlavik.note.backup;

import android.view.View;
import android.widget.Toast;

import com.lorlavik.note.R;
import com.lorlavik.note.widget.NoteWidget;

import analytics.Analytics;
import app.model2.RefreshEvent;
import controller.BackupTaskController;

public final class BackupResultRunnable implements Runnable {
    public final BackupTaskController owner;

    public final int kind;

    public BackupResultRunnable(BackupTaskController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BackupException backupException = new BackupException(3, "parse file failed");
                owner.deliverError(backupException);
            }
            break;
            case 1: {
                BackupException backupException = new BackupException(3, "parse file failed");
                owner.deliverError(backupException);
            }
            break;
            case 2: {
                BackupException exception = new BackupException(3, "parse file failed");
                owner.deliverError(exception);
            }
            break;
            case 3: {
                BackupActivity activity = (BackupActivity) owner.target;
                // Clears the busy flag and hides the progress view first, then shows the success
                // toast, posts a RefreshEvent, refreshes the note widgets and logs
                // LocalRestoreSucceed.
                activity.localFileBusy = false;
                activity.localRestoreProgress.setVisibility(View.GONE);
                Toast.makeText(activity.getApplicationContext(),
                        R.string.setting_restore_data_success,
                        Toast.LENGTH_LONG).show();
                vf.c_2.b().e(new RefreshEvent());
                NoteWidget.refreshWidgets(activity);
                Analytics.logEvent("LocalRestoreSucceed");
            }
            break;
            default: {
                BackupException backupException = new BackupException(2, "Restore Note Failed");
                owner.deliverError(backupException);
            }
            break;
        }
    }
}
