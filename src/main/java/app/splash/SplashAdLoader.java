/*
 * Starts the splash app-open ad flow once the ads SDK reports it is initialized. It cancels the
 * initialization timeout that SplashRunnable posted, arms the activity's fallback runnable with a
 * delay read from the SplashAdLoadLimitTime flag, requests the ad with a SplashAdCallback, and
 * preloads the native splash ad used on the fallback path.
 */
package app.splash;

import android.content.Context;

import androidx.core.widget.ContentLoadingProgressBar;

import app.ads.init.InitListener;
import app.ads2.AdCacheManager;
import analytics.Analytics;
import config.FeatureFlags;
import app.imageload.ImageSource;
import app.imageload.LoadDefaults;
import progress.ProgressRunnable;
import com.lorlavik.note.SplashActivity;
import work.MultiDelegate;

public final class SplashAdLoader implements InitListener {

    public final SplashActivity activity;
    public final SplashRunnable timeoutTask;

    public SplashAdLoader(SplashActivity activity, SplashRunnable timeoutTask) {
        this.activity = activity;
        this.timeoutTask = timeoutTask;
    }

    @Override
    public final void onInitialized() {
        SplashActivity activity = SplashAdLoader.this.activity;
        // Without this removal the initialization timeout would still send the user to the main
        // screen while the ad loads.
        activity.mUiHandler.removeCallbacks(timeoutTask);
        ContentLoadingProgressBar progressBar = activity.mProgressBar;
        progressBar.post(new ProgressRunnable(progressBar, 2));
        Analytics.logEvent("SplashLoadAd");
        Analytics.logEvent("SplashLoadAOAds");
        Analytics.logEvent("AOAdsChance");
        Analytics.logEvent("SplashAppOpen");

        AdCacheManager adCacheManager = AdCacheManager.getInstance();
        activity.mLoadingDialog = new MultiDelegate(adCacheManager);

        // Posted before the request so that a callback arriving at once can still find and cancel
        // it in onAdLoaded.
        activity.mUiHandler.postDelayed(activity.mFallbackRunnable, FeatureFlags.getInstance().getLong("SplashAdLoadLimitTime"));
        activity.mLoadingDialog.requestAppOpenAd(activity, new SplashAdCallback(activity));

        Context appContext = activity.getApplication().getApplicationContext();
        AdCacheManager defaultManager = LoadDefaults.defaultManager;
        new ImageSource(defaultManager, "NativeSplashAd").preload(appContext);
    }
}
