/*
 * Adds to the compat bar styling a step that passes the window's layout attributes to
 * WindowAttrsHelper.applyCutoutMode.
 */
package app.statusbar;

import kotlin.jvm.internal.Intrinsics;

import P.WindowAttrsHelper;

import android.view.Window;

public class Api28BarStyler extends CompatBarStyler {
    @Override
    public void b(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        WindowAttrsHelper.applyCutoutMode(window.getAttributes());
    }
}
