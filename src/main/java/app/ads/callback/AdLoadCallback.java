package app.ads.callback;

import app.ads.appopen.AppOpenAdHolder;

/**
 * Waits for an app-open ad of a session (AdLoader.queue).
 */
public interface AdLoadCallback {
    void onAdFailed(int errorCode);

    void onAdLoaded(AppOpenAdHolder holder);
}
