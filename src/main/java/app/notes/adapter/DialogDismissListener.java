/*
 * Closes its CornerDialog when its view is clicked; the two mode branches run the same dismiss, so
 * mode has no effect on the result.
 */
package app.notes.adapter;

import android.view.View;

import com.lorlavik.note.setting.SettingActivity;

import app.dialog.CornerDialog;

public final class DialogDismissListener
        implements View.OnClickListener {

    public final int mode;
    public final CornerDialog   dialog;

    public DialogDismissListener(CornerDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final int theme = SettingActivity.INITIAL_VALUE;

        final CornerDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

}
