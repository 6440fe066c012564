/*
 * Dismisses a dialog on click; mode 2 also runs EmptyTrashTask once the dialog is gone. Every
 * other mode, unknown ones included, only dismisses, so callers can pass any value other than 2
 * for a plain close.
 */
package com.lorlavik.note.backup;

import android.view.View;

import app.tasks2.EmptyTrashTask;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogDismissListener implements View.OnClickListener {
  /**
   * The caller picks the action with this mode; only the value 2 does anything beyond dismissing.
   */
  public final int mode;
  public final AppCompatDialog dialog;

  public DialogDismissListener(AppCompatDialog dialog, int mode) {
    this.mode = mode;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        dialog.dismiss();
        break;
      case 1:
        dialog.dismiss();
        break;
      case 2:
        dialog.dismiss();
        new EmptyTrashTask().execute();
        break;
      case 3:
        dialog.dismiss();
        break;
      case 4:
        dialog.dismiss();
        break;
      case 5:
        dialog.dismiss();
        break;
      case 6:
        dialog.dismiss();
        break;
      case 7:
        dialog.dismiss();
        break;
      case 8:
        dialog.dismiss();
        break;
      case 9:
        dialog.dismiss();
        break;
      case 10:
        dialog.dismiss();
        break;
      default:
        dialog.dismiss();
        break;
    }
  }
}
