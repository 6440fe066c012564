/*
 * Stand-in for an obfuscated androidx.core class: WindowInsetsControllerCompat's helper below
 * SDK 26. Hands on to the real WindowInsetsControllerCompat of the window and view.
 */
package P;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import O6.BackupTaskController;
import Z0.PrefsUtil;

public class LegacyHelper extends PrefsUtil {
    public final Window window;
    public final BackupTaskController keyboardController;

    public LegacyHelper(Window window, BackupTaskController keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    WindowInsetsControllerCompat controller() {
        return new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean isLight) {
        controller().setAppearanceLightStatusBars(isLight);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean isLight) {
        controller().setAppearanceLightNavigationBars(isLight);
    }
}
