/*
 * Serves two roles for the backup activity. As an item action listener, it enables auto backup,
 * checks the switch and starts a backup with request code 10020. As a sign-out success listener,
 * it clears the Drive session and email, resets the account label, and turns auto backup off.
 */
package com.lorlavik.note.backup;

import android.widget.Toast;

import com.lorlavik.note.R;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SignOutCallback implements OnSuccessListener, z2.ItemActionListener {
    public final BackupActivity activity;

    public SignOutCallback(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        final BackupActivity activity = this.activity;
        BackupManager.setAutoBackupEnabled(activity, true);
        activity.autoBackupSwitch.setChecked(true);
        activity.startBackup(10020);
    }

    @Override
    public final void onSuccess(Object result) {
        final BackupActivity activity = this.activity;
        activity.driveSession = null;
        activity.accountEmail = null;
        activity.accountLabel.setText(R.string.not_link_account);
        BackupManager.isAutoBackupEnabled(activity);
        // The setting is written and the toast shown only when auto backup was enabled, so signing
        // out with it already off stays silent.
        if (BackupManager.isAutoBackupEnabled(activity)) {
            BackupManager.setAutoBackupEnabled(activity, false);
            activity.autoBackupSwitch.setChecked(false);
            Toast.makeText(activity, R.string.auto_backup_disabled, Toast.LENGTH_LONG).show();
        }
    }
}
