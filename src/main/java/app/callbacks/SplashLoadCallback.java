package app.callbacks;

import android.content.Context;
import android.os.Handler;

import com.lorlavik.note.SplashActivity;

import java.util.ArrayList;

import adprovider.AdProvider;
import ads.init.AdBootstrap;
import loadcallbacks.AdLoadCallback;
import nativeads.NativeAdPreloader;
import refresh.ReminderRefresher;
import scheduling.GcmTaskScheduler;
import settings.RemoteSettings;

public final class SplashLoadCallback implements AdLoadCallback {
    public final SplashActivity splash;
    public final SplashTask task;

    public SplashLoadCallback(SplashActivity splash, SplashTask task) {
        this.splash = splash;
        this.task = task;
    }

    @Override
    public final void onInitialized() {
        SplashActivity splash = this.splash;
        Handler handler = splash.mainHandler;
        // Cancels the 3-second fallback posted by SplashTask kind 3, so the splash waits for the
        // ad instead.
        handler.removeCallbacks(task);
        splash.progressBar.show();
        com.bumptech.glide.c_2.x("SplashLoadAd");
        com.bumptech.glide.c_2.x("SplashLoadAOAds");
        com.bumptech.glide.c_2.x("AOAdsChance");
        com.bumptech.glide.c_2.x("SplashAppOpen");
        ArrayList pendingTasks = AdBootstrap.pendingTasks;
        AdProvider provider = AdProvider.getInstance();
        provider.getClass();
        splash.adPresenter = new GcmTaskScheduler(provider);
        long limit = RemoteSettings.getInstance().getLong("SplashAdLoadLimitTime");
        // Sets a new deadline of SplashAdLoadLimitTime ms. SplashAdCallback.onAdLoaded cancels it.
        handler.postDelayed(splash.adTimeoutRunnable, limit);
        splash.adPresenter.registerListener(splash, new SplashAdCallback(splash));
        Context applicationContext = splash.getApplication().getApplicationContext();
        AdProvider nativeProvider = ReminderRefresher.provider;
        nativeProvider.getClass();
        // The native splash ad is preloaded with the application context.
        new NativeAdPreloader(nativeProvider, "NativeSplashAd").load(applicationContext);
    }
}
