/*
 * Keeps one process-wide manager that shows a cached app-open ad and checks whether an ad activity
 * is in front. The constructor subscribes to the event bus and adds a foreground listener to the
 * app tracker, so the instance should come from getInstance once the Application exists.
 * showCachedAd takes the first unexpired ad from the "AppOpenSession" loader's queue, shows it on
 * the given activity and logs two analytics events. isAdActivityOnTop compares the foreground
 * task's top activity with two ad SDK activity names. An ExternalOpenEvent sets eventReceived.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.appopen.AppOpenAdHolder;
import app.ads.manager.AdsManager;

import app.ads2.AdCacheManager;
import app.ads2.AdLoader;

import analytics.Analytics;

import bus.EventBus;

import app.model2.ExternalOpenEvent;

import app.splash.AppForegroundListener;
import app.splash.AppTracking;


public final class AppOpenAdManager {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AppOpenAdManager instance;
    public final Application application;
    public final ActivityManager activityManager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastShownTime = 0L;
    public boolean isShowing = false;
    public int adCount;
    public boolean eventReceived;

    /**
     * Only the first call builds the manager; later calls return it and ignore their Application
     * argument.
     */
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

    public AppOpenAdManager(Application application) {
        this.application = application;
        this.activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        EventBus.getDefault().register(0, this);
        AppTracking.tracker.addListener(new AppForegroundListener(this, 1));
    }

    /**
     * Returns false without showing anything when AdsManager is not initialized, the cache is not
     * ready, there is no AppOpenSession loader, its queue is empty or every queued ad is expired.
     * The chosen ad is removed from the queue before it is shown, so a second call cannot show it
     * again.
     */
    public static boolean showCachedAd(AppOpenAdManager manager, Activity activity) {
        Context context = manager.application;
        boolean enabled = AdsManager.initialized;
        AppOpenAdHolder ad = null;
        if (enabled) {
            AdCacheManager cacheManager = AdCacheManager.getInstance();
            Context applicationContext = context.getApplicationContext();
            if (cacheManager.ready) {
                AdLoader loader = (AdLoader) cacheManager.caches.get("AppOpenSession");
                if (loader != null) {
                    ArrayList ads = loader.pendingAds;
                    if (!ads.isEmpty()) {
                        // Takes the first usable ad and drops every stale one before it.
                        Iterator iterator = ads.iterator();
                        while (iterator.hasNext()) {
                            AppOpenAdHolder candidate = (AppOpenAdHolder) iterator.next();
                            if (!candidate.isExpired()) {
                                iterator.remove();
                                ad = candidate;
                                break;
                            }
                            iterator.remove();
                        }
                        // Runs whenever the queue was non-empty, including the case where every
                        // entry was expired and ad stays null.
                        loader.pruneAndCheck(applicationContext);
                    }
                }
            }
        }
        if (ad != null) {
            ad.show(activity);
            Analytics.logEvent("AOAdsShowed");
            Analytics.logEvent("AppOpenAdsMgrShowed");
            return true;
        }
        return false;
    }

    public boolean isAdActivityOnTop() {
        boolean result = false;
        if (activityManager != null) {
            try {
                // Asks for the foreground task only; an empty list makes get(0) throw, and the
                // catch turns that into false.
                List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1);
                ComponentName topActivity = ApiCompat.getTopActivity(taskList.get(0));
                if (topActivity != null) {
                    topActivity.getClassName();
                    // Exact class name match, so any other or subclassed ad activity gives false.
                    result = topActivity.getClassName().equals("com.google.android.gms.ads.AdActivity")
                            || topActivity.getClassName().equals("com.facebook.ads.AudienceNetworkActivity");
                    if (result) {
                        String topAdActivityString = topActivity.getClassName();
                        if (!TextUtils.isEmpty(topAdActivityString)) {
                            // Logs only the simple name: for example "a.b.AdActivity" splits into
                            // [a, b, AdActivity] and "AdActivity" is logged.
                            String[] strArr = topAdActivityString.split("\\.");
                            Analytics.logEvent("TopAdActivity", "ActivityName", strArr[strArr.length - 1]);
                        }
                    }
                    return result;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Event bus subscriber registered in the constructor; it only sets the flag, and nothing here
     * clears it.
     */
    public void onEvent(ExternalOpenEvent event) {
        eventReceived = true;
    }
}
