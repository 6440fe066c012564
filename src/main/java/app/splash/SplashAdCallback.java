/*
 * Receives the outcome of the splash screen's app-open ad request and drives the SplashActivity
 * from it: a failure falls back to the native splash ad, while a loaded holder replaces any
 * earlier one and is shown.
 */
package app.splash;

import app.ads.appopen.AppOpenAdHolder;
import app.ads.callback.AdLoadCallback;
import analytics.Analytics;
import app.libraries.CallbackAdapter;
import com.lorlavik.note.SplashActivity;

public final class SplashAdCallback implements AdLoadCallback {

    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailed(int errorCode) {
        activity.showNativeSplashAd();
    }

    @Override
    public final void onAdLoaded(AppOpenAdHolder holder) {
        // Cancels the pending fallback so it cannot also fire once an ad has arrived.
        activity.mUiHandler.removeCallbacks(activity.mFallbackRunnable);

        AppOpenAdHolder previous = activity.mAdHolder;
        if (previous != null) {
            // Detaches the replaced holder's callbacks so a stale ad cannot act on the activity.
            previous.showCallback = null;
            previous.dismissCallback = null;
        }
        activity.mAdHolder = holder;

        activity.mAdHolder.dismissCallback = new CallbackAdapter(this, 28);
        // A holder without an ad shows nothing and is never dismissed, so the splash goes on.
        if (holder.ad != null) {
            activity.mAdHolder.show(activity);
        } else {
            activity.proceedToMain();
        }
        activity.mProgressBar.hide();
        // Both events are logged even when the holder had no ad and the main screen opened
        // directly.
        Analytics.logEvent("SplashAOAdsShowed");
        Analytics.logEvent("AOAdsShowed");
    }
}
