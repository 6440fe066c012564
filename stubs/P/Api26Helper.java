/*
 * Stand-in for an obfuscated androidx.core class: WindowInsetsControllerCompat's helper for SDK 26
 * to 29 (light navigation bar icons become possible). Hands on to the real class as LegacyHelper does.
 */
package P;

import android.view.Window;

import O6.BackupTaskController;

public class Api26Helper extends LegacyHelper {
    public Api26Helper(Window window, BackupTaskController keyboardController) {
        super(window, keyboardController);
    }
}
