/*
 * An AlertDialog that, once created, gives its window a drawable background and sets the window
 * width to a fraction of the screen width. The variant chosen at construction picks the rule: 0
 * reads a percentage from an integer resource, and any other value uses 86% of
 * ActionBarHelper.getScreenWidth.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lorlavik.note.R;

import np.NPFog;

import work.ActionBarHelper;

public class CornerDialog extends AlertDialog {
    /**
     * Read only in onCreate to choose the width rule; final, so the rule cannot change after
     * construction.
     */
    public final int variant;

    public CornerDialog(Context context, int i, int variant) {
        super(context, i);
        this.variant = variant;
    }

    /** The dialog's whole body is this view (AlertDialog.setView). */
    public void setCustomView(android.view.View view) {
        setView(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0: {
                super.onCreate(bundle);
                getWindow().setBackgroundDrawable(getContext().getDrawable(NPFog.d(2135021197)));
                // Converts the resource percentage to a fraction, for example 90 becomes 0.9f, and
                // a 1080-pixel display then gives a width of 972.
                float integer = getContext().getResources().getInteger(R.integer.corner_dialog_width_percent) / 100.0f;
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // The cast truncates toward zero, so any fractional pixel is dropped.
                attributes.width = (int) (integer * getContext().getResources().getDisplayMetrics().widthPixels);
                getWindow().setAttributes(attributes);
                return;
            }
            default: {
                super.onCreate(bundle);
                getWindow().setBackgroundDrawable(getContext().getDrawable(NPFog.d(2135021197)));
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // For a 1000-pixel screen width this gives 860; like the other branch, it
                // truncates.
                attributes.width = (int) (ActionBarHelper.getScreenWidth(getContext()) * 0.86f);
                getWindow().setAttributes(attributes);
            }
        }
    }
}
