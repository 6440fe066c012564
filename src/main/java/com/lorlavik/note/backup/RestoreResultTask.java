/*
 * A Runnable that reports local-file restore outcomes to a BackupTaskController. Actions 0, 1 and
 * 2 each deliver the same parse failure with code 3. Action 3 finishes a successful restore on
 * BackupActivity. Any other value delivers code 2.
 */
package com.lorlavik.note.backup;

import android.view.View;
import android.widget.Toast;

import bus.EventBus;
import controller.BackupTaskController;
import app.model2.RefreshEvent;

import com.lorlavik.note.R;
import com.lorlavik.note.widget.NoteWidget;

public final class RestoreResultTask implements Runnable {
    public final BackupTaskController owner;
    public final int action;

    public RestoreResultTask(BackupTaskController owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                BackupException exception = new BackupException(3, "parse file failed");
                this.owner.deliverError(exception);
                return;
            case 1:
                exception = new BackupException(3, "parse file failed");
                this.owner.deliverError(exception);
                return;
            case 2:
                exception = new BackupException(3, "parse file failed");
                this.owner.deliverError(exception);
                return;
            case 3:
                BackupActivity activity = (BackupActivity) this.owner.target;
                // This branch changes views and shows a toast, so the task must run on the main
                // thread, and the controller's target must be a BackupActivity.
                activity.localFileBusy = false;
                activity.localRestoreProgress.setVisibility(View.GONE);
                Toast.makeText(activity.getApplicationContext(), R.string.restore_is_complete, Toast.LENGTH_LONG).show();
                RefreshEvent refreshEvent = new RefreshEvent();
                // Subscribers on the default EventBus get a RefreshEvent, and home-screen widgets
                // are refreshed separately through NoteWidget.
                EventBus.getDefault().post(refreshEvent);
                NoteWidget.refreshWidgets(activity);
                com.bumptech.glide.c_2.x("LocalRestoreSucceed");
                return;
            default:
                exception = new BackupException(2, "Restore Note Failed");
                this.owner.deliverError(exception);
                return;
        }
    }
}
