/*
 * Receives the swatch color that is selected when the dialog's OK button is pressed.
 */
package ui.colorpicker;

import androidx.annotation.ColorInt;

public interface ColorPickListener {

    void onColorPicked(@ColorInt int color);
}
