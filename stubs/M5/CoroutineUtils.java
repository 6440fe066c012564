/*
 * Stand-in for an obfuscated androidx.core class (R8 merged WindowCompat members) used by the
 * app's edge-to-edge stylers: hands on to the real WindowCompat.
 */
package M5;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** WindowCompat.setDecorFitsSystemWindows: false lets the content draw behind the system bars. */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
