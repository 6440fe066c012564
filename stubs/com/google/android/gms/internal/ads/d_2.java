/*
 * Stand-in for an R8-merged class that landed in the ads SDK package: here only the two
 * androidx.activity edge-to-edge (API 29) window steps the app's Api29BarStyler calls.
 */
package com.google.android.gms.internal.ads;

import android.view.Window;

public final class d_2 {
    private d_2() {
    }

    /** No contrast scrim behind the transparent status bar. */
    public static void o(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /** No contrast scrim behind the transparent navigation bar. */
    public static void x(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
