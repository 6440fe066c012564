/*
 * Closes its BottomDialog on click. Both branches dismiss, so the action code does not change the
 * outcome.
 */
package com.lorlavik.note.backup;

import android.view.View;

import app.dialog.BottomDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final BottomDialog dialog;
    public final int action;

    public DialogDismissClickListener(BottomDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
