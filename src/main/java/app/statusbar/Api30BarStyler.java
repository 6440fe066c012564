/*
 * Keeps the API 29 bar styling but passes the window's layout attributes to the API 30 cutout
 * helper instead.
 */
package app.statusbar;

import kotlin.jvm.internal.Intrinsics;

import P.WindowAttrsHelper;

import android.view.Window;

public final class Api30BarStyler extends Api29BarStyler {
    @Override
    public void b(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        WindowAttrsHelper.applyCutoutModeApi30(window.getAttributes());
    }
}
