// Stand-in for AppCompat's ViewUtils API 29 helper under its R8 name: hands on to AppCompat's ViewUtils.
package widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ViewUtils;

public final class FitWindowsApi29 {
    private FitWindowsApi29() {
    }

    public static void computeFitSystemWindows(View view, Rect insets, Rect localInsets) {
        ViewUtils.computeFitSystemWindows(view, insets, localInsets);
    }
}
