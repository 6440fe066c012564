package app.compat;

import android.view.View;
import android.window.SplashScreenView;

/** The root view of a platform splash screen view (API 31+). */
public final class SplashViewCompat {

    private SplashViewCompat() {
    }

    public static View getRootView(SplashScreenView splashView) {
        return splashView.getRootView();
    }
}
