// Stand-in for AndroidX core's ViewCompat under its R8 name: hands on to the real ViewCompat.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    /** Per-view state ViewCompat keeps. */
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewSupport() {
    }

    /** Lets the view apply the insets itself (ViewCompat.onApplyWindowInsets). */
    public static SystemInsets applyInsets(View view, SystemInsets insets) {
        return new SystemInsets(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
