package com.lorlavik.note.ads.appopenad;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import bus.EventBus;

import app.model2.ExternalOpenEvent;
import com.lorlavik.note.lifecycle.ActivityListener;
import com.lorlavik.note.lifecycle.ActivityTracker;
import analytics.Analytics;
import install.InstallInfo;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.n;

/**
 * Singleton that shows a cached app open ad at session start and keeps one ad loaded in the
 * background.
 */
public class AppOpenAdManager {
    private static AppOpenAdManager instance;
    public com.google.android.gms.ads.a.a_2.a_3 pendingCallback;
    public boolean enabled = false;
    boolean showing;
    com.google.android.gms.ads.a.a_2 appOpenAd;
    private final Application application;
    public AppOpenAdInfo appOpenAdInfo;
    private long loadTime;
    public int sessionCount;
    private boolean loading = false;
    private long lastSessionEnd = 0;
    private boolean ignoreSession;
    private com.google.android.gms.ads.a.a_2.a_3 loadCallback;
    private final ActivityManager activityManager;
    private AppOpenAdManager(Application application) {
        this.application = application;
        activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        EventBus.getDefault().register(0, this);
        ActivityTracker.INSTANCE.addListener(new ActivityListener() {
            @Override
            public void onSessionStart(Activity activity) {
                // Nothing is shown or loaded until the install is over 12 hours old, and sessions
                // before that are not counted either.
                if (!isInstallOldEnough()) {
                    return;
                }
                new StringBuilder("SessionStart activity = ").append(activity).append(" sessionCount = ").append(sessionCount).append(" ignoreSession = ").append(ignoreSession);
                // The first counted session never shows an ad. After a NoteEvent, a session shows
                // one only if the previous session ended over 5 minutes (300,000 ms) ago.
                if (sessionCount > 0 && (!ignoreSession || System.currentTimeMillis() - lastSessionEnd > 5 * 60 * 1000)) {
                    Analytics.logEvent("AOAdsChance");
                    Analytics.logEvent("AppOpenAdsMgrChance");
                    if (hasCachedAd()) {
                        // Skips when an ad is already on screen or an ad activity is on top, which
                        // includes the case where the top activity is unknown.
                        if (enabled && !showing && !isTopActivityAd()) {
                            appOpenAd.show(activity, new l() {
                                @Override
                                public void b() {
                                    // Drops the used ad and starts loading the next one.
                                    showing = false;
                                    appOpenAd = null;
                                    loadAd(null);
                                }

                                @Override
                                public void a(com.google.android.gms.ads.a_2 adError) {
                                    new StringBuilder("onAdFailedToShowFullScreenContent AdError = ").append(adError);
                                }

                                @Override
                                public void a() {
                                    showing = true;
                                    Analytics.logEvent("AOAdsShowed");
                                    Analytics.logEvent("AppOpenAdsMgrShowed");
                                }
                            });
                        }
                    }
                }
                // Runs whether or not an ad was shown, so every counted session start also
                // requests a load.
                sessionCount++;
                ignoreSession = false;
                loadAd(null);
            }

            @Override
            public void onSessionEnd(Activity activity) {
                lastSessionEnd = System.currentTimeMillis();
                new StringBuilder("SessionEnd activity = ").append(activity);
            }
        });
    }

    public static AppOpenAdManager getInstance(Application application) {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager(application);
                }
            }
        }
        return instance;
    }

    // Reports true as well when the top activity cannot be determined.
    private boolean isTopActivityAd() {
        if (activityManager != null) {
            try {
                ComponentName activityName = activityManager.getRunningTasks(1).get(0).topActivity;

                if (activityName != null) {
                    new StringBuilder("TopActivity ClassName = ").append(activityName.getClassName());
                    boolean isAdActivity = activityName.getClassName().equals("com.google.android.gms.ads.AdActivity") || activityName.getClassName().equals("com.facebook.ads.AudienceNetworkActivity");
                    if (isAdActivity) {
                        String name = activityName.getClassName();
                        if (!TextUtils.isEmpty(name)) {
                            String[] s = name.split("\\.");
                            Analytics.logEvent("TopAdActivity", "ActivityName", s[s.length - 1]);
                        }
                    }
                    return isAdActivity;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 12 h = 43,200,000 ms since the recorded install time.
     */
    private boolean isInstallOldEnough() {
        return System.currentTimeMillis() - InstallInfo.getFirstInstallTime(application) > 12 * 60 * 60 * 1000;
    }

    private boolean hasCachedAd() {
        return appOpenAd != null && isCachedAdFresh();
    }

    /**
     * Any NoteEvent marks the next session start as quiet; onSessionStart clears the mark.
     */
    public void onEvent(ExternalOpenEvent event) {
        ignoreSession = true;
    }

    /**
     * An ad loaded 4 h (14,400,000 ms) ago or more is not shown, but it stays in the field until
     * replaced.
     */
    private boolean isCachedAdFresh() {
        return (System.currentTimeMillis() - loadTime) < 4 * 3600 * 1000;
    }

    /**
     * Gives callback a cached ad or an error, or starts a background load when callback is null.
     * While disabled the callback gets the error; before the install age is met or while a load
     * runs, it is never called.
     */
    public final void loadAd(com.google.android.gms.ads.a.a_2.a_3 callback) {
        while (true) {
            if (!enabled) {
                if (callback != null) {
                    callback.a(new n(10086, "Failed", "not enable", null, null));
                }
                return;
            }
            if (!isInstallOldEnough()) {
                return;
            }
            if (loading) {
                return;
            }
            // A cached ad goes straight to the callback and leaves the cache; the loop then runs
            // once more with no callback, to refill the cache.
            if (hasCachedAd()) {
                if (callback != null) {
                    callback.a(appOpenAd);
                    appOpenAd = null;
                    callback = null;
                    continue;
                }
                return;
            }
            break;
        }
        // Without an ad unit nothing loads and the callback is not called.
        if (appOpenAdInfo == null) {
            return;
        }
        loading = true;
        if (callback != null) {
            pendingCallback = callback;
        }
        e_2 request = (new e_2.a_2()).a();
        new StringBuilder("AppOpenAd.load, isTestDevice? ").append(request.a(application)).append(",appOpenAdInfo.adUnit = ").append(appOpenAdInfo.adUnit);
        com.google.android.gms.ads.a.a_2.load(application, appOpenAdInfo.adUnit, request,
                1, loadCallback = new com.google.android.gms.ads.a.a_2.a_3() {
                    @Override
                    public void a(com.google.android.gms.ads.a.a_2 ad) {
                        new StringBuilder("onAppOpenAdLoaded appOpenAd = ").append(ad);
                        // A waiting caller receives the loaded ad instead of the cache, so
                        // loadTime stays unchanged.
                        if (pendingCallback != null) {
                            pendingCallback.a(ad);
                            pendingCallback = null;
                        } else {
                            appOpenAd = ad;
                            loadTime = System.currentTimeMillis();
                        }
                        loading = false;
                    }

                    // Handle the error.
                    @Override
                    public void a(n loadAdError) {
                        new StringBuilder("onAppOpenAdFailedToLoad LoadAdError = ").append(loadAdError);
                        // On failure the cache is left as it was.
                        if (pendingCallback != null) {
                            pendingCallback.a(loadAdError);
                            pendingCallback = null;
                        }
                        loading = false;
                    }
                });
    }

    public static final class AppOpenAdInfo {
        public String adUnit;

        public AppOpenAdInfo(String adUnit) {
            this.adUnit = adUnit;
        }
    }
}
