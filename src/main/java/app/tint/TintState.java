package app.tint;

import android.content.res.ColorStateList;

/**
 * The tint of one state entry: the colour list and the drawable state to pick its colour for.
 */
public final class TintState {
    public ColorStateList tintList;
    public int[] drawableState;

    public TintState(ColorStateList tintList, int[] drawableState) {
        this.tintList = tintList;
        this.drawableState = drawableState;
    }
}
