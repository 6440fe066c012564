/*
 * Closes the given ActionDialog when the view is clicked.
 */
package app.dispatch;

import android.view.View;

import com.lorlavik.note.setting.SettingActivity;

import androidx.appcompat.app.AppCompatDialog;
import dialogs.ActionDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionDialog dialog;

    public DismissClickListener(ActionDialog actionDialog, int kind) {
        this.kind = kind;
        this.dialog = actionDialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialogHandle = this.dialog;
        // Both branches only dismiss the dialog, so kind does not change the outcome.
        switch (this.kind) {
            case 0: {
                int requestCode = SettingActivity.INITIAL_VALUE;
                dialogHandle.dismiss();
                return;
            }
            default: {
                int requestCode = SettingActivity.INITIAL_VALUE;
                dialogHandle.dismiss();
                return;
            }
        }
    }
}
