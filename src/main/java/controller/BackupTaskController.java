package controller;

import android.view.View;
import android.widget.Toast;

import analytics.Analytics;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupActivity;

/**
 * Result side of a local (zip file) restore started by BackupActivity (kind 11): failures arrive
 * through deliverError on the main thread; success is handled by backup.RestoreResultTask(3).
 */
public final class BackupTaskController {
    public final Object target;
    public final int kind;

    public BackupTaskController(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Frees the local-file slot, hides the progress and tells the user the restore failed. */
    public final void deliverError(Exception exception) {
        BackupActivity activity = (BackupActivity) target;
        activity.localFileBusy = false;
        activity.localRestoreProgress.setVisibility(View.GONE);
        Analytics.logEvent("LocalRestoreFailed");
        Toast.makeText(activity.getApplicationContext(), R.string.setting_restore_data_failed, Toast.LENGTH_LONG).show();
    }
}
