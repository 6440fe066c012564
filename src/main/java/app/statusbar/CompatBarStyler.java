/*
 * Applies BarStyle colors to the status and navigation bars, choosing each bar's light or dark
 * color from its flag, then sets both bars' light appearance through an insets helper chosen by
 * SDK level.
 */
package app.statusbar;

import kotlin.jvm.internal.Intrinsics;

import M5.CoroutineUtils;
import O6.BackupTaskController;
import P.Api26Helper;
import P.Api30Helper;
import P.LegacyHelper;
import Z0.PrefsUtil;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class CompatBarStyler extends com.bumptech.glide.d_2 {
    @Override
    public void z(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        CoroutineUtils.setDecorFitsSystemWindows(window, false);

        // With BarStyle.of(white, black) and isStatusBarDark true the status bar gets black, with
        // false white; a constant style gives the same color either way.
        int statusBarColor = isStatusBarDark ? statusBarStyle.darkColor : statusBarStyle.lightColor;
        window.setStatusBarColor(statusBarColor);

        int navigationBarColor = isNavigationBarDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor;
        window.setNavigationBarColor(navigationBarColor);

        PrefsUtil helper;
        // The compat controller wraps the given view and backs whichever helper is chosen below.
        BackupTaskController windowInsetsControllerCompat = new BackupTaskController(view);

        // SDK 30 and above use the window's insets controller, 26 to 29 Api26Helper, lower
        // versions LegacyHelper.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Helper apiHelper = new Api30Helper(window.getInsetsController(), windowInsetsControllerCompat);
            apiHelper.window = window;
            helper = apiHelper;
        } else if (Build.VERSION.SDK_INT >= 26) {
            helper = new Api26Helper(window, windowInsetsControllerCompat);
        } else {
            helper = new LegacyHelper(window, windowInsetsControllerCompat);
        }

        // The light flag is the negation of the dark flag, so a dark bar gets the non-light
        // appearance.
        helper.setAppearanceLightStatusBars(!isStatusBarDark);
        helper.setAppearanceLightNavigationBars(!isNavigationBarDark);
    }
}
