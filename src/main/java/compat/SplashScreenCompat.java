package compat;

import android.app.Activity;
import android.os.Build;
import android.window.SplashScreen;

/** The platform splash screen (API 31+) of an activity, for SplashActivity's exit animation. */
public final class SplashScreenCompat {

    private SplashScreenCompat() {
    }

    public static SplashScreen getSplashScreen(Activity activity) {
        return Build.VERSION.SDK_INT >= 31 ? activity.getSplashScreen() : null;
    }

    public static void setOnExitAnimationListener(SplashScreen splashScreen,
            SplashScreen.OnExitAnimationListener listener) {
        splashScreen.setOnExitAnimationListener(listener);
    }
}
