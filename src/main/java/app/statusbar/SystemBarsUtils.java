package app.statusbar;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Scrim alphas are out of 255: light 170 is about two thirds opaque, dark 128 about half.
 */
public abstract class SystemBarsUtils {

    /**
     * Alpha of the light scrim
     */
    private static final int LIGHT_SCRIM_ALPHA = 170;

    /**
     * Alpha of the dark scrim
     */
    private static final int DARK_SCRIM_ALPHA = 128;

    /**
     * Semi-transparent dark scrim color
     */
    public static final int DEFAULT_DARK_SCRIM = Color.argb(DARK_SCRIM_ALPHA, 27, 27, 27);

    /**
     * Semi-transparent light scrim color
     */
    public static final int LIGHT_SCRIM_TRANSLUCENT = Color.argb(LIGHT_SCRIM_ALPHA, 255, 255, 255);

    /**
     * Applies the status bar and navigation bar styles to the window, and adjusts the window attributes.
     *
     * @param statusBarStyle     StatusBarStyle info
     * @param navigationBarStyle NavigationBarStyle info
     * @param window             The activity or dialog window
     */
    public static final void applyBarStyles(Window window, BarStyle statusBarStyle, BarStyle navigationBarStyle) {
        Intrinsics.checkNotNullParameter(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Each style's detector decides from the decor view's resources whether its bar is dark.
        // Its result must be a Boolean.
        boolean isStatusBarDark = ((Boolean) statusBarStyle.detector.detect(resources)).booleanValue();

        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        boolean isNavigationBarDark = ((Boolean) navigationBarStyle.detector.detect(resources2)).booleanValue();

        // A new styler is made per call. z sets bar colors and icon appearance. b is overridden
        // from API 28 to apply cutout mode to the window attributes.
        com.bumptech.glide.d_2 barStyler = getBarStyler();
        barStyler.z(statusBarStyle, navigationBarStyle, window, decorView, isStatusBarDark, isNavigationBarDark);
        barStyler.b(window);
    }

    private static com.bumptech.glide.d_2 getBarStyler() {
        com.bumptech.glide.d_2 styler;
        int sdkInt = Build.VERSION.SDK_INT;

        // Checked from the newest level down, so each device gets the most specific styler. Below
        // 26 the navigation bar is forced black.
        if (sdkInt >= 30) {
            styler = new Api30BarStyler();
        } else if (sdkInt >= 29) {
            styler = new Api29BarStyler();
        } else if (sdkInt >= 28) {
            styler = new Api28BarStyler();
        } else if (sdkInt >= 26) {
            styler = new CompatBarStyler();
        } else {
            styler = new LegacyBarStyler();
        }
        return styler;
    }
}
