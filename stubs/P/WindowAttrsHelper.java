// Stand-in for androidx.activity's edge-to-edge API 28/30 helpers that let the window draw into
// the display cutout.
package P;

import android.view.WindowManager;

public final class WindowAttrsHelper {
    private WindowAttrsHelper() {
    }

    /** API 28: content may extend into the cutout on the short edges. */
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /** API 30: content may extend into the cutout on every edge. */
    public static void applyCutoutModeApi30(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
