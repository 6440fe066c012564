/*
 * Applies one step of restore feedback to the activity held by a WrapperHolder, whose target must
 * be a BackupActivity. Codes 0 to 3 either clear restore progress or show one of three failure
 * toasts. Any other code clears progress, shows the success toast, issues a RefreshEvent and
 * refreshes the note widgets, so the screens can show the restored notes.
 */
package com.lorlavik.note.backup;

import android.view.View;
import android.widget.Toast;

import com.lorlavik.note.R;
import com.lorlavik.note.widget.NoteWidget;

import app.model2.RefreshEvent;
import app.wrapper.WrapperHolder;

import np.NPFog;

public final class RestoreResultRunnable implements Runnable {
    public final WrapperHolder owner;
    public final int action;

    public RestoreResultRunnable(WrapperHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0 -> {
                BackupActivity activity = (BackupActivity) owner.target;
                // restoreInProgress is reset together with hiding the progress view, so the flag
                // and the screen stay in step.
                activity.restoreInProgress = false;
                activity.restoreProgress.setVisibility(View.GONE);
            }
            case 1 -> {
                BackupActivity activity = (BackupActivity) owner.target;
                // The toast text is one string and a second string, joined by a single space.
                String tip = activity.getString(NPFog.d(2136725429)) + " " + activity.getString(NPFog.d(2136725249));
                Toast.makeText(activity.getApplicationContext(), tip, Toast.LENGTH_LONG).show();
            }
            case 2 -> {
                BackupActivity activity = (BackupActivity) owner.target;
                String tip = activity.getString(NPFog.d(2136725428));
                Toast.makeText(activity.getApplicationContext(), tip, Toast.LENGTH_LONG).show();
            }
            case 3 ->
                    Toast.makeText(((BackupActivity) owner.target).getApplicationContext(), R.string.setting_restore_data_failed, Toast.LENGTH_LONG).show();
            // The success path clears progress by itself, so it does not need a separate action 0.
            default -> {
                BackupActivity activity = (BackupActivity) owner.target;
                activity.restoreInProgress = false;
                activity.restoreProgress.setVisibility(View.GONE);
                Toast.makeText(activity.getApplicationContext(), R.string.setting_restore_data_success, Toast.LENGTH_LONG).show();
                vf.c_2.b().e(new RefreshEvent());
                NoteWidget.refreshWidgets(activity);
            }
        }
    }
}
