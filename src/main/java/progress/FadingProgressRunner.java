package progress;

import android.view.View;

/**
 * Older-generation fading icon of a text field: view is the icon that
 * app/callbacks/AnimationUpdater mode 1 fades by setting its alpha.
 */
public final class FadingProgressRunner {
    public final View view;

    public FadingProgressRunner(View view) {
        this.view = view;
    }
}
