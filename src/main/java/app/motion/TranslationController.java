package app.motion;

import android.view.View;

/**
 * Moves a view vertically and keeps the offset it was given, so the two can be reset together
 * (AnimatorActionListener's default type).
 */
public class TranslationController {
    public final View view;
    public float offset;

    public TranslationController(View view) {
        this.view = view;
    }

    public void applyOffset(float offset) {
        this.offset = offset;
        view.setTranslationY(offset);
    }
}
