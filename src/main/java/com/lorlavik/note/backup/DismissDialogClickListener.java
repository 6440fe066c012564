/*
 * Click handler reused across many dialogs. For every mode it dismisses its dialog. Only mode 9
 * does more: after dismissing, it creates an EmptyTrashTask and runs it through execute, so the
 * dialog closes before the task starts.
 */
package com.lorlavik.note.backup;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.tasks2.EmptyTrashTask;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final AlertDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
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
            // A new task object is built on each click rather than kept in a field, so repeated
            // clicks never reuse a task instance.
            case 9:
                dialog.dismiss();
                final EmptyTrashTask cancelTask = new EmptyTrashTask();
                cancelTask.execute(new Void[0]);
                break;
            case 10:
                dialog.dismiss();
                break;
            // Modes outside 0 to 10, including negative values, fall here and only dismiss.
            default:
                dialog.dismiss();
        }
        
    }
}
