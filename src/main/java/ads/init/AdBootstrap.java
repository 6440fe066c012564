/*
 * Starts the ad SDK and gates ad work on its readiness. configureMobileAds copies the configured
 * proxies into the adapter registry and starts the Google Mobile Ads SDK with an SdkInitCallback.
 * Until that callback sets initialized, initialize queues PendingAdTask entries; afterwards it
 * refreshes the caches directly. pollAppScreenAd hands out at most one recent ad from the
 * "AppScreen" cache.
 */
package ads.init;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adpool.AdPool;

import app.ads.cache.AdCacheHolder;

import app.ads.init.InitListener;

import client.MobileAdsCore;

import com.lorlavik.note.home.HomeActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.proxy.AdProxyConfig;
import app.ads.proxy.ProxyInitCallback;
import app.ads.registry.AdapterRegistry;

import support.Errors;

import logging.AdLogger;

import app.ads2.AdCacheManager;

import app.timer.DelayedTimer;

import proxy.InitCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AdBootstrap {

    /**
     * Filled by initialize before the SDK is ready; SdkInitCallback posts each entry to the main
     * thread, then clears the list.
     */
    public static final ArrayList<PendingAdTask> pendingTasks = new ArrayList<>();

    public static final CopyOnWriteArrayList<InitListener> listeners = new CopyOnWriteArrayList<>();

    public static final boolean debugEnabled = true;

    /**
     * Set only by SdkInitCallback; volatile so that initialize and pollAppScreenAd see the
     * callback's write.
     */
    public static volatile boolean initialized = false;
    public static volatile boolean ready = false;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Before readiness this records a type-0 task with the application context; afterwards it
     * refreshes the ad caches at once.
     */
    public static void initialize(Application application) {
        if (initialized) {
            AdCacheManager.getInstance().refreshCaches(application.getApplicationContext());
        } else {
            pendingTasks.add(new PendingAdTask(application.getApplicationContext(), 0));
        }
    }

    public static DelayedTimer pollAppScreenAd(HomeActivity activity) {
        Context applicationContext = activity.getApplicationContext();
        ArrayList ads;
        if (!initialized) {
            ads = null;
        } else {
            AdCacheManager manager = AdCacheHolder.instance;
            applicationContext.getApplicationContext();
            HashMap placements = manager.caches;
            // A missing pool or a disabled manager gives an empty list, and so a null result.
            if (placements.get("AppScreen") != null && manager.enabled) {
                AdPool pool = (AdPool) placements.get("AppScreen");
                ads = new ArrayList<>();
                ArrayList cached = pool.items;
                if (!cached.isEmpty()) {
                    Iterator iterator = cached.iterator();
                    while (iterator.hasNext()) {
                        DelayedTimer ad = (DelayedTimer) iterator.next();
                        // Only ads loaded within the last hour are handed out
                        if (ad.ad != null && System.currentTimeMillis() - ad.lastTime <= 3600000L) {
                            ads.add(ad);
                        }
                        // Each inspected entry is removed whether or not it qualifies. With
                        // entries loaded 2 h and 10 min ago, the first is dropped, the second is
                        // returned, and both leave the pool.
                        iterator.remove();
                        if (ads.size() >= 1) {
                            break;
                        }
                    }
                    // Runs only if the pool was non-empty, after the taken entries are gone.
                    pool.refresh();
                }
            } else {
                ads = new ArrayList<>();
            }
        }

        if (ads != null && ads.size() > 0 && ads.get(0) != null) {
            return (DelayedTimer) ads.get(0);

        }

        return null;
    }

    public static void configureMobileAds(Application application, AdProxyConfig config) {
        InitListener callback = new SdkInitCallback();
        ArrayList list = AdapterRegistry.adapters;
        // Throws before touching the registry, so an empty config leaves the previous adapters in
        // place.
        if (config.proxies.size() == 0) {
            throw new IllegalArgumentException("must set ad proxy");
        }
        list.clear();
        list.addAll(config.proxies);
        for (Object proxy : list) {
            ProxyInitCallback proxyCallback = new ProxyInitCallback(callback);
            try {
                // The SDK is initialized once per proxy entry, each time with its own
                // ProxyInitCallback around the shared SdkInitCallback.
                MobileAds.initialize(application, new InitCompleteListener(proxyCallback));
            } catch (Throwable th) {
                th.printStackTrace();
            }
            boolean muted = config.appMuted;
            if (muted) {
                try {
                    MobileAdsCore core = MobileAdsCore.getInstance();
                    synchronized (core.lock) {
                        // If the core service is still null, this check throws and the outer catch
                        // only prints it.
                        Preconditions.checkState(core.service != null, "MobileAds.initialize() must be called prior to setting app muted state.");
                        try {
                            core.service.setMuted(muted);
                        } catch (RemoteException e) {
                            AdLogger.logFailure();
                        }
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
            // A negative volume such as -1 leaves the SDK volume unchanged.
            if (config.appVolume >= 0.0f) {
                try {
                    MobileAds.setAppVolume(config.appVolume);
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
            }
            // Any extra entry is rejected
            Iterator iterator = config.extensions.iterator();
            if (iterator.hasNext()) {
                // Thrown within the first pass, after that proxy's SDK initialization has already
                // been started.
                throw Errors.unexpected(iterator);
            }
        }
    }
}
