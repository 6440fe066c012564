/*
 * Colors the status bar from its BarStyle and dark flag and sets its light appearance through an
 * insets helper chosen by SDK level, while the navigation bar is always set to opaque black.
 */
package app.statusbar;

import kotlin.jvm.internal.Intrinsics;

import M5.CoroutineUtils;
import O6.BackupTaskController;
import P.Api26Helper;
import P.Api30Helper;
import P.LegacyHelper;
import Z0.PrefsUtil;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class LegacyBarStyler extends com.bumptech.glide.d_2 {
    @Override
    public void z(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");

        CoroutineUtils.setDecorFitsSystemWindows(window, false);

        // A true isStatusBarDark picks darkColor, otherwise lightColor.
        int statusBarColor = isStatusBarDark ? statusBarStyle.darkColor : statusBarStyle.lightColor;
        window.setStatusBarColor(statusBarColor);

        // The navigation bar gets black in every case, whatever navigationBarStyle or
        // isNavigationBarDark hold.
        int navigationBarColor = Color.BLACK;
        window.setNavigationBarColor(navigationBarColor);

        BackupTaskController windowInsetsControllerCompat = new BackupTaskController(view);
        PrefsUtil insetsControllerHelper;

        // SDK 30 and above use the window's insets controller; below that, 26 to 29 pick
        // Api26Helper and anything older LegacyHelper.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Helper helper = new Api30Helper(window.getInsetsController(), windowInsetsControllerCompat);
            helper.window = window;
            insetsControllerHelper = helper;
        } else {
            insetsControllerHelper = Build.VERSION.SDK_INT >= 26 ? new Api26Helper(window, windowInsetsControllerCompat) : new LegacyHelper(window, windowInsetsControllerCompat);
        }

        // Only the status bar's appearance is set, as the negated dark flag; the navigation bar's
        // appearance is left as it was.
        insetsControllerHelper.setAppearanceLightStatusBars(!isStatusBarDark);
    }
}
