package tip;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupActivity;

/**
 * Tells the user, on the main thread, that the last auto backup failed: kind 1 for lack of Drive
 * storage, kind 2 for an expired authorization. Confirming opens the backup screen.
 */
public final class TipRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public TipRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int message = kind == 1 ? R.string.you_do_not_have_enough_available_space : R.string.authorization_has_expired;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.auto_backup_failed)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivity(new Intent(activity, BackupActivity.class)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
