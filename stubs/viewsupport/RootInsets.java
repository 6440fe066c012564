// Stand-in for AndroidX core's ViewCompat root-insets lookup under its R8 name.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class RootInsets {
    private RootInsets() {
    }

    /** The insets dispatched to the view's root, or null when it is not attached. */
    public static SystemInsets get(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new SystemInsets(insets);
    }
}
