package app.callbacks;

import app.loader.AdHolderAction;
import app.wrapper.FullScreenContentWrapper;
import app.wrapper.OpenAdHolder;

import com.lorlavik.note.SplashActivity;

import adcallbacks.AdCallback;
import fullscreen.FullScreenAd;

public final class SplashAdCallback implements AdCallback {
    public final SplashActivity splash;

    public SplashAdCallback(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onAdFailed(int errorCode) {
        int defaultState = SplashActivity.DEFAULT_STATE;
        // A failed load falls back to the native ad path.
        splash.showNativeOrFallback();
    }

    @Override
    public final void onAdLoaded(OpenAdHolder result) {
        SplashActivity splash = this.splash;
        // Cancels the load deadline so it can't fire after the ad has arrived.
        splash.mainHandler.removeCallbacks(splash.adTimeoutRunnable);
        OpenAdHolder previousResult = splash.adLoader;
        // Releases any earlier holder before replacing it.
        if (previousResult != null) {
            previousResult.release();
        }
        splash.adLoader = result;
        result.callback = new AdHolderAction(this, 11);
        FullScreenAd ad = result.ad;
        // Shows only when the holder has an ad. The progress bar is hidden either way.
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentWrapper(result, 0));
            result.ad.show(splash);
        }
        splash.progressBar.hide();
        com.bumptech.glide.c_2.x("SplashAOAdsShowed");
        com.bumptech.glide.c_2.x("AOAdsShowed");
    }
}
