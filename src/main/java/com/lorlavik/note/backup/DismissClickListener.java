/*
 * Click handler that closes the given dialog. Both branches of the mode switch call dismiss, so
 * whatever the mode, a click only dismisses the dialog.
 */
package com.lorlavik.note.backup;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatDialog dialog;

    public DismissClickListener(AppCompatDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
        
    }
}
