package insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Hands a view's system bar insets (status, navigation and cutout) to a listener so the screen
 * can pad itself for edge-to-edge drawing. With consume set the insets stop at this view;
 * otherwise they go on to its children.
 */
public final class InsetsHelper {

    private InsetsHelper() {
    }

    public static void applyInsets(View view, boolean consume, InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            listener.applyInsets(windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()));
            return consume ? WindowInsetsCompat.CONSUMED : windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
