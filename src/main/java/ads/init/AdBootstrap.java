package ads.init;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import cache.AdCache;
import cache.AdPool;

import callbacks.InitCallback;

import client.MobileAdsCore;

import com.lorlavik.note.home.HomeActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.G_2;

import config.AdConfig;
import config.AdProxies;
import config.ProxyInitCallback;

import errors.Failures;

import logging.AdLogger;

import manager.AdManager;

import model.LoadedAd;

import proxy.AdProxy;
import proxy.InitCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AdBootstrap {

    public static final ArrayList<PendingAdTask> pendingTasks = new ArrayList<>();

    public static final CopyOnWriteArrayList<InitCallback> listeners = new CopyOnWriteArrayList<>();

    public static final boolean debugEnabled = true;

    public static volatile boolean initialized = false;
    public static volatile boolean ready = false;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Before the SDK is initialized, the load is queued and run once SdkInitCallback fires.
     */
    public static void initialize(Application application) {
        if (initialized) {
            AdManager.getInstance().load(application.getApplicationContext());
        } else {
            pendingTasks.add(new PendingAdTask(application.getApplicationContext(), 0));
        }
    }

    /**
     * Returns at most one AppScreen ad. Returns null if not initialized, if the placement is
     * missing or disabled, or if no fresh ad remains.
     */
    public static LoadedAd pollAppScreenAd(HomeActivity activity) {
        Context applicationContext = activity.getApplicationContext();
        ArrayList ads;
        if (!initialized) {
            ads = null;
        } else {
            AdManager manager = AdCache.manager;
            applicationContext.getApplicationContext();
            HashMap placements = manager.placements;
            if (placements.get("AppScreen") != null && manager.enabled) {
                AdPool pool = (AdPool) placements.get("AppScreen");
                ads = new ArrayList<>();
                ArrayList cached = pool.ads;
                if (!cached.isEmpty()) {
                    Iterator iterator = cached.iterator();
                    while (iterator.hasNext()) {
                        LoadedAd ad = (LoadedAd) iterator.next();
                        // Only ads loaded within the last hour are handed out
                        if (ad.ad != null && System.currentTimeMillis() - ad.loadTime <= 3600000L) {
                            ads.add(ad);
                        }
                        // Every ad that is inspected leaves the pool, so expired ads are discarded
                        // rather than kept.
                        iterator.remove();
                        // Stops at the first fresh ad, after dropping any stale ones ahead of it.
                        if (ads.size() >= 1) {
                            break;
                        }
                    }
                    // Refills the pool only after ads were taken from a non-empty pool.
                    pool.preload();
                }
            } else {
                ads = new ArrayList<>();
            }
        }

        if (ads != null && ads.size() > 0 && ads.get(0) != null) {
            return (LoadedAd) ads.get(0);

        }

        return null;
    }

    /**
     * Throws IllegalArgumentException when the config has no proxies. Otherwise AdProxies.proxies
     * is replaced by the config's list.
     */
    public static void configureMobileAds(Application application, AdConfig config) {
        InitCallback callback = new SdkInitCallback();
        ArrayList<AdProxy> list = AdProxies.proxies;
        if (config.proxies.size() == 0) {
            throw new IllegalArgumentException("must set ad proxy");
        }
        list.clear();
        list.addAll(config.proxies);
        // Initialization, muting and volume are applied once for each proxy entry.
        for (AdProxy proxy : list) {
            ProxyInitCallback proxyCallback = new ProxyInitCallback(callback);
            try {
                // SDK failures are printed and swallowed so that the remaining settings still run.
                MobileAds.initialize(application, new InitCompleteListener(proxyCallback));
            } catch (Throwable th) {
                th.printStackTrace();
            }
            boolean muted = config.muted;
            if (muted) {
                try {
                    MobileAdsCore core = MobileAdsCore.getInstance();
                    synchronized (core.lock) {
                        G_2.j("MobileAds.initialize() must be called prior to setting app muted state.", core.service != null);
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
            // A negative volume leaves the app volume unchanged.
            if (config.volume >= 0.0f) {
                try {
                    MobileAds.setAppVolume(config.volume);
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
            }
            // Any extra entry is rejected
            Iterator iterator = config.extras.iterator();
            // This check sits inside the loop, so it throws only after the first proxy has already
            // been initialized.
            if (iterator.hasNext()) {
                throw Failures.fromIterator(iterator);
            }
        }
    }
}
