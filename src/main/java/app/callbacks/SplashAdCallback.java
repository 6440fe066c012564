/*
 * Receives the result of the splash screen's app-open ad load. On failure the splash falls back to
 * its native splash ad; on success the ad is shown and its dismissal leads on to the main screen.
 */
package app.callbacks;

import adunits.FullScreenCallback;
import app.ads.appopen.AppOpenAdHolder;

import com.lorlavik.note.SplashActivity;

import app.ads.callback.AdLoadCallback;

public final class SplashAdCallback implements AdLoadCallback {
    public final SplashActivity splash;

    public SplashAdCallback(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onAdFailed(int errorCode) {
        int defaultState = SplashActivity.RESERVED;
        splash.showNativeSplashAd();
    }

    @Override
    public final void onAdLoaded(AppOpenAdHolder result) {
        SplashActivity splash = this.splash;
        // Cancels the load-time fallback that SplashLoadCallback posted, so it cannot fire while
        // the ad is being shown.
        splash.mUiHandler.removeCallbacks(splash.mFallbackRunnable);
        AppOpenAdHolder previousResult = splash.mAdHolder;
        // Releases any earlier holder before replacing it, so the splash keeps only one.
        if (previousResult != null) {
            previousResult.release();
        }
        splash.mAdHolder = result;
        // Dismissing the ad calls proceedToMain, moving the user on once the ad closes.
        result.dismissCallback = (Runnable) splash::proceedToMain;
        O3.b_2 ad = result.ad;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenCallback(result, 0));
            result.ad.show(splash);
        } else {
            // With no ad object the splash proceeds at once instead of waiting for a dismissal.
            splash.proceedToMain();
        }
        splash.mProgressBar.hide();
        com.bumptech.glide.c_2.x("SplashAOAdsShowed");
        com.bumptech.glide.c_2.x("AOAdsShowed");
    }
}
