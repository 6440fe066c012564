/*
 * Stand-in for an obfuscated androidx.core class: SoftwareKeyboardControllerCompat, the keyboard
 * controller of a view that WindowInsetsControllerCompat's helpers are built with.
 */
package O6;

import android.view.View;

public final class BackupTaskController {
    public final View view;

    public BackupTaskController(View view) {
        this.view = view;
    }
}
