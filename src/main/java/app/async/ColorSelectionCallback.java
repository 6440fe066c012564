package app.async;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.lorlavik.note.home.CategoryActivity;

import ui.colorpicker.ColorPickListener;

/**
 * Receives the colour chosen in ColorPickerDialog. Kind 29 is the category editor: the colour is
 * kept for the save button and shown on the colour swatch at once.
 */
public final class ColorSelectionCallback implements ColorPickListener {
    public final Object target;
    public final int kind;

    public ColorSelectionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onColorPicked(int color) {
        if (kind == 29) {
            CategoryActivity categoryActivity = (CategoryActivity) target;
            // Saved into the category only when the save button is pressed.
            categoryActivity.categoryColor = color;
            Drawable drawable = categoryActivity.colorImageView.getDrawable();
            if (drawable != null) {
                // mutate() keeps the tint from reaching other views that share the drawable state.
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
