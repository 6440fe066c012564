package events;

import android.app.Activity;

import splash.SplashListener;

/**
 * Listener of the splash native ad (AdCache.listener): it holds the splash screen the ad is shown
 * on, which the ad's ready callback finishes; kind tells which screen set it (21: the splash).
 */
public final class AdEventCallback extends SplashListener {
    public final int kind;

    public AdEventCallback(Activity activity, int kind) {
        super(activity);
        this.kind = kind;
    }
}
