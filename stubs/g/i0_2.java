// Stand-in for appcompat's ToolbarActionBar under its R8 name (g.i0_2; the real one keeps these
// fields package-private): e the window callback, d the decor-toolbar wrapper, whose a is the
// toolbar and p() tells whether its overflow menu shows.
package g;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class i0_2 {
    public final Window.Callback e;
    public final DecorToolbar d;

    public i0_2(Toolbar toolbar, Window.Callback windowCallback) {
        this.e = windowCallback;
        this.d = new DecorToolbar(new ToolbarView(toolbar));
    }

    public static final class DecorToolbar {
        public final ToolbarView a;

        DecorToolbar(ToolbarView toolbar) {
            this.a = toolbar;
        }
    }

    public static final class ToolbarView {
        public final Toolbar toolbar;

        ToolbarView(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean p() {
            return toolbar.isOverflowMenuShowing();
        }
    }
}
