/*
 * Serves SettingActivity in two roles. As an InsetsListener it pads the toolbar and the root
 * layout for the system bars. As a ColorPickListener it applies the color chosen in the picker
 * that SettingItemClickListener case 12 opens.
 */
package app.notes.adapter;

import android.view.View;

import com.lorlavik.note.R;
import com.lorlavik.note.setting.SettingActivity;

import ui.colorpicker.ColorPickListener;
import androidx.core.graphics.Insets;
import insets.InsetsListener;
import insets.InsetsApplier;

import np.NPFog;

public final class SettingWindowListener implements InsetsListener, ColorPickListener {

    public final SettingActivity activity;

    public SettingWindowListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void applyInsets(Insets insets) {
        final SettingActivity activity = this.activity;
        // Pads the toolbar through InsetsApplier, with toolbar_height as its base height.
        InsetsApplier.applyPadding(
                activity.toolbar,
                activity.getResources().getDimensionPixelSize(R.dimen.toolbar_height),
                1,
                insets,
                1,
                0,
                2
        );
        View rootLayout = activity.findViewById(NPFog.d(2134955177));
        // The root layout takes the left, right and bottom insets; its top padding stays 0,
        // leaving the top edge to the toolbar call above.
        rootLayout.setPadding(insets.left, 0, insets.right, insets.bottom);

    }

    @Override
    public void onColorPicked(int color) {
        final SettingActivity activity = this.activity;
        final boolean themeEnabled = com.bumptech.glide.b_2.n("theme");
        if (themeEnabled) {
            activity.applyThemeColor(color);
        } else {
            activity.applyThemeColor(color);
        }
    }

}
