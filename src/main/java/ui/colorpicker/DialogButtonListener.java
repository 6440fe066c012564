/*
 * Handles both dialog buttons, chosen by action. OK passes the adapter's current selectedColor to
 * the listener if one is set, and every action ends by dismissing the dialog.
 */
package ui.colorpicker;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {

    // 0 reports the selected color before dismissing; any other value only dismisses
    public final int action;
    public final ColorPickerDialog dialog;

    public DialogButtonListener(ColorPickerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (dialog.listener != null){
                    // Reads the adapter rather than the dialog's selectedColor field, so swatch
                    // taps made since opening are reported.
                    dialog.listener.onColorPicked(dialog.adapter.selectedColor);
                }
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
