/*
 * Dialog button listener for BackupActivity that always dismisses the dialog first; mode 0 then
 * signs out, and any other mode starts a cloud backup with code 10010.
 */
package com.lorlavik.note.backup;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogActionListener implements View.OnClickListener {

  public final int mode;
  public final BackupActivity activity;
  public final AppCompatDialog dialog;

  public DialogActionListener(BackupActivity activity, AppCompatDialog dialog, int mode) {
    this.mode = mode;
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        dialog.dismiss();
        activity.signOutAccount();
        break;
      default:
        dialog.dismiss();
        activity.startBackup(10010);
        break;
    }
  }
}
