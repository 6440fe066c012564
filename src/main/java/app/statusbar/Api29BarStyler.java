/*
 * Makes both system bars transparent and sets their light appearance from the dark flags, keeping
 * the cutout step inherited from the API 28 styler.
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

public class Api29BarStyler extends Api28BarStyler {
    @Override
    public void z(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");

        CoroutineUtils.setDecorFitsSystemWindows(window, false);

        // Both bars get color 0, which is fully transparent, whatever the BarStyle colors hold.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        com.google.android.gms.internal.ads.d_2.o(window);
        com.google.android.gms.internal.ads.d_2.x(window);

        PrefsUtil insetsControllerHelper;
        BackupTaskController windowInsetsControllerCompat = new BackupTaskController(view);

        // The helper follows the running SDK: 30 and above wrap the window's own insets
        // controller, 26 to 29 use Api26Helper and older versions LegacyHelper, each backed by the
        // compat controller built on the view.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Helper api30Helper = new Api30Helper(window.getInsetsController(), windowInsetsControllerCompat);
            api30Helper.window = window;
            insetsControllerHelper = api30Helper;
        } else if (Build.VERSION.SDK_INT >= 26) {
            insetsControllerHelper = new Api26Helper(window, windowInsetsControllerCompat);
        } else {
            insetsControllerHelper = new LegacyHelper(window, windowInsetsControllerCompat);
        }

        // Appearance is the negation of the dark flag, so a dark status bar passes false and asks
        // for the non-light appearance.
        insetsControllerHelper.setAppearanceLightStatusBars(!isStatusBarDark);
        insetsControllerHelper.setAppearanceLightNavigationBars(!isNavigationBarDark);
    }
}
