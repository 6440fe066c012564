package app.drawable;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import app.tint.TintEntry;

/**
 * A drawable whose tint follows a list of state entries: while an animation runs, the colour of
 * each entry's state is applied (AnimatorActionListener type 1), and at its end the entry's whole
 * colour list.
 */
public abstract class TintableDrawable extends Drawable {
    public final ArrayList<TintEntry> tintTargets = new ArrayList<>();
}
