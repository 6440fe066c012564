// Hands on to Toolbar's package-private menu members (real library, same package), for the merged
// menu-builder callback in app.libraries.CallbackAdapter.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

public final class ToolbarInternals {

    private ToolbarInternals() {
    }

    /** The toolbar's menu host, whose onPrepareMenu runs every registered MenuProvider. */
    public static MenuHostHelper menuHost(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    /** The callback given by setMenuCallbacks, or null. */
    public static MenuBuilder.Callback menuBuilderCallback(Toolbar toolbar) {
        return toolbar.mMenuBuilderCallback;
    }
}
