/*
 * Stand-in for an obfuscated androidx.core class: WindowInsetsControllerCompat's helper from SDK 30,
 * built on the platform WindowInsetsController. Hands on to the real WindowInsetsControllerCompat.
 */
package P;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

import O6.BackupTaskController;
import Z0.PrefsUtil;

public class Api30Helper extends PrefsUtil {
    public final WindowInsetsController insetsController;
    public final BackupTaskController keyboardController;
    /** Set by the caller after construction; when present the decor view's flags are kept in step. */
    public Window window;

    public Api30Helper(WindowInsetsController insetsController, BackupTaskController keyboardController) {
        this.insetsController = insetsController;
        this.keyboardController = keyboardController;
    }

    private WindowInsetsControllerCompat controller() {
        if (window != null) {
            return new WindowInsetsControllerCompat(window, keyboardController.view);
        }
        return WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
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
