package splash;

import android.app.Activity;

/**
 * Listener of a splash ad held in an AdCache: it knows the splash screen the ad is shown on.
 */
public class SplashListener {
    public final Activity activity;

    public SplashListener(Activity activity) {
        this.activity = activity;
    }
}
