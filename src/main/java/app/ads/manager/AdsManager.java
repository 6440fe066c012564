/*
 * Static entry point for ads, gated by the shared initialized flag. initAdSdk registers the
 * configured proxies and starts the SDK once per registered proxy, each start getting a callback
 * built on one InitFinishListener. Until that listener sets the flag, initialize only queues tasks
 * and getInterstitial returns null; afterwards initialize refreshes caches and getInterstitial
 * takes one fresh ad from the AppScreen pool.
 */
package app.ads.manager;

import app.ads3.AdsInitializer;

import ads_mobile_sdk.ru0;
import ads_mobile_sdk.sb0;
import ads_mobile_sdk.yi_2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import adpool.AdPool;

import app.ads.cache.AdCacheHolder;
import app.ads.init.InitListener;
import app.ads.proxy.AdProxyConfig;
import app.ads.registry.AdapterRegistry;
import app.ads.proxy.ProxyInitCallback;
import app.ads.sdk.SdkInitListener;
import app.ads2.AdCacheManager;
import app.timer.DelayedTimer;

import java.util.Arrays;

import com.lorlavik.note.home.HomeActivity;

import common.ContentRating;
import common.RequestSettings;
import common.TagMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import work.m_2;

import support.Errors;

public abstract class AdsManager {
    /**
     * Tasks queued by initialize while the SDK is not ready; InitFinishListener posts and then
     * clears them.
     */
    public static final ArrayList<AdTask> pendingRequests = new ArrayList<>();

    /**
     * Copy-on-write, so onInitialized iterates a snapshot and listeners may be added or removed
     * during that loop without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<InitListener> listeners = new CopyOnWriteArrayList<>();

    public static final boolean DEBUG = true;

    /**
     * 确定初始化状态
     */
    public static volatile boolean initialized = false;

    public static volatile boolean isLoading = false;
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Before initialization the application context is queued at priority 0 and handled once init
     * finishes; after it, caches are refreshed at once. Each call made before init queues its own
     * task.
     */
    public static void initialize(final Application application) {
        if (initialized) {
            final AdCacheManager cacheManager = AdCacheManager.getInstance();
            cacheManager.refreshCaches(application.getApplicationContext());

        } else {
            pendingRequests.add(new AdTask(application.getApplicationContext(), 0));
        }
    }

    /**
     * Returns at most one ad, or null when not initialized, when the AppScreen pool is absent or
     * disabled, or when no fresh ad is found.
     */
    public static DelayedTimer getInterstitial(final HomeActivity context) {
        final Context xappContext = context.getApplicationContext();
        ArrayList<DelayedTimer> availables;
        if (!initialized) {
            availables = null;

        } else {
            final AdCacheManager cacheManager = AdCacheHolder.instance;
            xappContext.getApplicationContext();
            if (cacheManager.caches.get("AppScreen") == null
                || !cacheManager.enabled) {
                availables = new ArrayList<>();

            } else {
                final AdPool cache = (AdPool) cacheManager.caches.get("AppScreen");
                availables = new ArrayList<>();
                ArrayList ads = cache.items;
                if (!ads.isEmpty()) {
                    // Every examined entry is removed whether or not it qualifies, so stale ads
                    // are dropped as the loop walks, and it stops after the first fresh one.
                    // Example: an ad loaded 30 minutes ago is 1,800,000 ms old, within the
                    // 3,600,000 ms limit, and is returned; one from 61 minutes ago is removed and
                    // skipped.
                    Iterator iterator = ads.iterator();
                    while (iterator.hasNext()) {
                        DelayedTimer candidate = (DelayedTimer) iterator.next();
                        // Only ads loaded within the last hour are handed out
                        if (candidate.ad != null
                            && System.currentTimeMillis() - candidate.lastTime <= 3600000L) {
                            availables.add(candidate);
                        }
                        iterator.remove();
                        if (availables.size() >= 1) {
                            break;
                        }
                    }
                    cache.refresh();
                }
            }
        }
        if (availables != null && availables.size() > 0 && availables.get(0) != null) {
            return availables.get(0);
        }
        return null;
    }

    /**
     * Throws when no proxies are configured. The registry is cleared and refilled with the
     * proxies, and the loop runs once per registered entry, starting the SDK each time with the
     * same appId and request settings.
     */
    public static void initAdSdk(final Application application,
                                 final AdProxyConfig proxy) {
        final InitListener listener = new InitFinishListener();
        ArrayList proxies = proxy.proxies;
        if (proxies.isEmpty()) {
            throw new IllegalArgumentException("must set ad proxy");
        }
        ArrayList registered = AdapterRegistry.adapters;
        registered.clear();
        registered.addAll(proxies);
        int size = registered.size();
        for (int i = 0; i < size; i++) {
            String appId = proxy.appId;
            ProxyInitCallback callback = new ProxyInitCallback(listener);
            try {
                Bundle extras = new Bundle();
                ContentRating rating = ContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
                String[] testDevices = {"YOUR_TEST_DEVICE_ID"};
                ArrayList testDeviceIds = new ArrayList<>(Arrays.asList(testDevices));
                TagMode tagMode = TagMode.DEFAULT;
                RequestSettings settings = new RequestSettings(rating, testDeviceIds, tagMode);
                // Failures are swallowed so the mute and volume steps and later iterations still
                // run.
                AdsInitializer.initialize(application, new m_2(appId, settings, extras, 13),
                    new SdkInitListener(callback));
            } catch (Throwable ignored) {
            }
            boolean appMuted = proxy.appMuted;
            // Mute is only pushed when true; a false value leaves the current setting alone.
            if (appMuted) {
                try {
                    ((yi_2) ((sb0) ru0.a()).H0.get()).d = appMuted;
                } catch (Throwable ignored) {
                }
            }
            float appVolume = proxy.appVolume;
            // A negative volume leaves the SDK default untouched; 0.0 and above are applied.
            if (appVolume >= 0.0F) {
                try {
                    AdsInitializer.setVolume(appVolume);
                } catch (Throwable ignored) {
                }
            }
            Iterator iterator = proxy.extensions.iterator();
            if (iterator.hasNext()) {
                throw Errors.unexpected(iterator);
            }
        }
    }
}
