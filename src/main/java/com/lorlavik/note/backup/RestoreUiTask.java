/*
 * A Runnable that updates BackupActivity for a Drive restore, casting the holder's target to
 * BackupActivity in every branch. Action 0 clears the restore-in-progress state, and 1 to 3 show
 * failure or restart toasts. Any other value, such as the 4 posted by RestoreResultCallback,
 * clears the state, shows completion and refreshes notes and widgets.
 */
package com.lorlavik.note.backup;

import android.view.View;
import android.widget.Toast;

import bus.EventBus;
import app.model2.RefreshEvent;
import app.wrapper.WrapperHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.widget.NoteWidget;

public final class RestoreUiTask implements Runnable {
    public final WrapperHolder owner;
    public final int action;

    public RestoreUiTask(WrapperHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        BackupActivity activity;
        switch (action) {
            case 0:
                activity = (BackupActivity) owner.target;
                // The flag and the progress view are reset together, and the default branch
                // repeats the pair before its completion steps.
                activity.restoreInProgress = false;
                activity.restoreProgress.setVisibility(View.GONE);
                return;
            case 1:
                activity = (BackupActivity) owner.target;
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.restore) + " " + activity.getString(R.string.restart), Toast.LENGTH_LONG).show();
                return;
            case 2:
                activity = (BackupActivity) owner.target;
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.restore_failed), Toast.LENGTH_LONG).show();
                return;
            case 3:
                // Shows the same restore_failed text as action 2, passed as a resource id instead
                // of a resolved string.
                Toast.makeText(((BackupActivity) owner.target).getApplicationContext(), R.string.restore_failed, Toast.LENGTH_LONG).show();
                return;
            default:
                activity = (BackupActivity) owner.target;
                activity.restoreInProgress = false;
                activity.restoreProgress.setVisibility(View.GONE);
                // Reached by the action 4 that RestoreResultCallback posts after a successful
                // Drive restore.
                Toast.makeText(activity.getApplicationContext(), R.string.restore_is_complete, Toast.LENGTH_LONG).show();
                RefreshEvent refreshEvent = new RefreshEvent();
                EventBus.getDefault().post(refreshEvent);
                NoteWidget.refreshWidgets(activity);
        }

    }
}
