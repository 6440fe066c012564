/*
 * Button handler shared by the backup dialog's buttons, with each button told apart only by the
 * mode it was built with. Every mode dismisses the dialog first. Mode 0 then signs the account
 * out.
 */
package com.lorlavik.note.backup;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class BackupDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BackupActivity activity;
    public final AlertDialog dialog;

    public BackupDialogClickListener(BackupActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final BackupActivity activity = this.activity;
        final AlertDialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                dialog.dismiss();
                activity.signOutAccount();
                return;
            }
            // Any mode other than 0, for example 1 or 7, starts a backup with request code 10010.
            default: {
                dialog.dismiss();
                activity.startBackup(10010);
                return;
            }
        }
    }
}
