// Stand-in for AndroidX core's OnApplyWindowInsetsListener under its R8 name.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    SystemInsets onApplyWindowInsets(View view, SystemInsets insets);
}
