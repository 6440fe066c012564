package common;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lets a full-screen page (the subscription page) draw behind the status and navigation bars,
 * both made transparent. Called again on resume, as the system may have reset the bars.
 */
public final class WindowHelper {

    private WindowHelper() {
    }

    public static void setupWindow(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
