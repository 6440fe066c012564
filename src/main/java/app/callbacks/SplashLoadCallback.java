/*
 * Starts the splash ad load once the ad SDK reports it is initialized. It cancels the 3000 ms
 * give-up task SplashTask posted, arms mFallbackRunnable with the SplashAdLoadLimitTime delay,
 * requests an app-open ad whose result goes to SplashAdCallback, and preloads the NativeSplashAd
 * placement.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;

import com.lorlavik.note.SplashActivity;

import java.util.ArrayList;

import app.ads2.AdCacheManager;
import ads.init.AdBootstrap;
import app.ads.init.InitListener;
import app.imageload.ImageSource;
import app.imageload.LoadDefaults;
import scheduling.GcmTaskScheduler;
import config.FeatureFlags;

public final class SplashLoadCallback implements InitListener {
    public final SplashActivity splash;
    /**
     * Timeout task to cancel; SplashTask kind 3 passes its kind 0 task here.
     */
    public final SplashTask task;

    public SplashLoadCallback(SplashActivity splash, SplashTask task) {
        this.splash = splash;
        this.task = task;
    }

    @Override
    public final void onInitialized() {
        SplashActivity splash = this.splash;
        Handler handler = splash.mUiHandler;
        handler.removeCallbacks(task);
        splash.mProgressBar.show();
        com.bumptech.glide.c_2.x("SplashLoadAd");
        com.bumptech.glide.c_2.x("SplashLoadAOAds");
        com.bumptech.glide.c_2.x("AOAdsChance");
        com.bumptech.glide.c_2.x("SplashAppOpen");
        ArrayList pendingTasks = AdBootstrap.pendingTasks;
        AdCacheManager provider = AdCacheManager.getInstance();
        provider.getClass();
        GcmTaskScheduler adPresenter = new GcmTaskScheduler(provider);
        long limit = FeatureFlags.getInstance().getLong("SplashAdLoadLimitTime");
        // The fallback is posted before the load starts, so even a load that succeeds quickly
        // finds it to cancel in SplashAdCallback.onAdLoaded.
        handler.postDelayed(splash.mFallbackRunnable, limit);
        adPresenter.loadAppOpenAd(splash, new SplashAdCallback(splash));
        Context applicationContext = splash.getApplication().getApplicationContext();
        AdCacheManager nativeProvider = LoadDefaults.defaultManager;
        nativeProvider.getClass();
        new ImageSource(nativeProvider, "NativeSplashAd").preload(applicationContext);
    }
}
