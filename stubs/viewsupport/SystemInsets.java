// Stand-in for AndroidX core's WindowInsetsCompat under its R8 name: the system window insets,
// handing on to the real WindowInsetsCompat.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

public final class SystemInsets {
    public final WindowInsetsCompat insets;

    public SystemInsets(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int left() {
        return insets.getSystemWindowInsetLeft();
    }

    public int top() {
        return insets.getSystemWindowInsetTop();
    }

    public int right() {
        return insets.getSystemWindowInsetRight();
    }

    public int bottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public SystemInsets replaceInsets(int left, int top, int right, int bottom) {
        return new SystemInsets(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
