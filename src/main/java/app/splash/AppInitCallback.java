/*
 * Runs app set-up once publisher consent is available. In mode 0 the first callback registers ad
 * units in three managers: native load configs, interstitial pools and app-open loaders, each
 * keyed by a placement name. Every ad unit id comes from AppSettings.i with a key name and a
 * string resource. Every mode-0 call then applies settings and refreshes dark mode; other modes
 * only apply settings.
 */
package app.splash;

import app.consent.ConsentCallback;
import app.consent.PublisherConsent;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import nc.o0_2;

import app.ads.AppOpenAdManager;
import app.ads.cache.AdCacheHolder;
import app.ads.manager.AdsManager;
import app.ads.proxy.AdProxyConfig;
import app.ads.source.AdSource;
import app.ads2.AdCacheManager;
import app.ads2.AdLoader;
import app.ads2.ItemPool;
import app.imageload.LoadConfig;
import app.imageload.LoadDefaults;
import app.imageload.LoadManager;
import adapter.AdAdapter;
import adpool.AdPool;
import adpool.PoolConfig;
import ads.interstitial.InterstitialAdInfo;
import adunit.AdUnit;
import xc.AppSettings;

public final class AppInitCallback implements ConsentCallback {
    /**
     * 0 selects the one-time ad set-up plus settings and dark mode; any other value only applies
     * settings.
     */
    public final int mode;
    public final NoteApplication application;

    public AppInitCallback(NoteApplication application, int mode) {
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final void onConsentReady(PublisherConsent publisherConsent) {
        switch (mode) {
            case 0 -> {
                NoteApplication application = this.application;
                // sInitFlag is static, so getAndSet(true) lets this block run once even across
                // several AppInitCallback instances.
                if (!NoteApplication.sInitFlag.getAndSet(true)) {

                {
                    // ads SDK with its mediation adapters
                    ArrayList admob = new ArrayList<>();
                    admob.add(new AdAdapter());
                    // mediations ends up holding only the single AdAdapter, while admobTest stays
                    // empty; both go into AdProxyConfig.
                    ArrayList mediations = new ArrayList<>();
                    ArrayList admobTest = new ArrayList<>();
                    mediations.clear();
                    mediations.addAll(admob);
                    AdProxyConfig config = new AdProxyConfig(mediations, admobTest);

                    // isLoading is set before the init starts, so a repeat call before initialized
                    // is set does nothing. With DEBUG true, application and config are wrapped in
                    // nh.a_2 and posted at the front of o0_2.u().t()'s queue; otherwise initAdSdk
                    // runs inline.
                    boolean postToFrontOfQueue = AdsManager.DEBUG;
                    if (!AdsManager.isLoading && !AdsManager.initialized) {
                        AdsManager.isLoading = true;
                        if (postToFrontOfQueue) {
                            nh.a_2 initTask = new nh.a_2(11, application, config);
                            o0_2.u().t().postAtFrontOfQueue(initTask);
                        } else {
                            AdsManager.initAdSdk(application, config);
                        }
                    }
                }

                {
                    HashMap<String, LoadConfig> nativeAdConfigs = new HashMap<>();
                    // splash load config:
                    LoadConfig nativeSplashConfig = new LoadConfig();
                    // NativeSplashAd is registered though disabled, and NoteListLittlePlaceAd
                    // names it in its entries.
                    nativeSplashConfig.enabled = false;

                    ArrayList nativeSplashAdConfigs = new ArrayList<>();
                    nativeSplashAdConfigs.add(new AdSource(AppSettings.i(application, "AdNativeSplash", R.string.splash_native_ad_id)));
                    ArrayList nativeSplashItems = nativeSplashConfig.queue;
                    nativeSplashItems.clear();
                    nativeSplashItems.addAll(nativeSplashAdConfigs);
                    nativeAdConfigs.put("NativeSplashAd", nativeSplashConfig);

                    // little place config:
                    LoadConfig littlePlaceNativeConfig = new LoadConfig();
                    littlePlaceNativeConfig.enabled = true;
                    littlePlaceNativeConfig.entries = Collections.singletonList("NativeSplashAd");
                    ArrayList littlePlaceNativeAdConfigs = new ArrayList<>();
                    littlePlaceNativeAdConfigs.add(new AdSource(
                            AppSettings.i(application, "AdNativeLittlePlaceH",
                                    R.string.little_place_native_mediation_high)));
                    littlePlaceNativeAdConfigs.add(new AdSource(
                            AppSettings.i(application, "AdNativeLittlePlaceM",
                                    R.string.little_place_native_mediation_middle)));
                    // The queue holds the high id before the middle id, in the order they were
                    // added.
                    ArrayList littlePlaceItems = littlePlaceNativeConfig.queue;
                    littlePlaceItems.clear();
                    littlePlaceItems.addAll(littlePlaceNativeAdConfigs);
                    nativeAdConfigs.put("NoteListLittlePlaceAd", littlePlaceNativeConfig);

                    // Each config is wrapped in a LoadManager and stored under its placement name
                    // in LoadDefaults.defaultManager.caches.
                    AdCacheManager nativeAdManager = LoadDefaults.defaultManager;
                    for (String key : nativeAdConfigs.keySet()) {
                        nativeAdManager.caches.put(key, new LoadManager(key, nativeAdConfigs.get(key)));
                    }
                }

                {
                    // Interstitials follow the same pattern: AppScreen holds the H then M ids as
                    // InterstitialAdInfo, wrapped in AdPool in AdCacheHolder.instance.
                    HashMap<String, PoolConfig> mInterstitialConfigs = new HashMap<>();
                    // app screen config
                    PoolConfig appScreenConfig = new PoolConfig();
                    ArrayList appScreenItems = new ArrayList<>();
                    appScreenConfig.items = appScreenItems;
                    ArrayList appScreenAdInfos = new ArrayList<>();
                    appScreenAdInfos.add(new InterstitialAdInfo(AppSettings.i(application, "AdAppScreenH",
                            R.string.interstitial_mediation_ad_id_1)));
                    appScreenAdInfos.add(new InterstitialAdInfo(AppSettings.i(application, "AdAppScreenM",
                            R.string.interstitial_mediation_ad_id_middle)));
                    appScreenItems.clear();
                    appScreenItems.addAll(appScreenAdInfos);
                    mInterstitialConfigs.put("AppScreen", appScreenConfig);

                    AdCacheManager interstitialManager = AdCacheHolder.instance;
                    for (String key : mInterstitialConfigs.keySet()) {
                        interstitialManager.caches.put(key, new AdPool(key, mInterstitialConfigs.get(key)));
                    }
                }

                {
                    // Called before the app-open loaders are registered; the returned instance is
                    // not kept here.
                    AppOpenAdManager.getInstance(application);

                    HashMap<String, ItemPool> appOpenConfigs = new HashMap<>();
                    // AppOpenSession is marked ready and holds the H then M AdUnits, wrapped in
                    // AdLoader in AdCacheManager.getInstance().
                    ItemPool appOpenAdItemSession = new ItemPool();
                    appOpenAdItemSession.ready = true;

                    ArrayList appOpenAdItems = new ArrayList<>();
                    appOpenAdItems.add(new AdUnit(AppSettings.i(application, "AdAppOpenH", R.string.app_open_ads_id)));
                    appOpenAdItems.add(new AdUnit(AppSettings.i(application, "AdAppOpenM", R.string.app_open_ads_id_2)));
                    ArrayList appOpenSessionItems = appOpenAdItemSession.items;
                    appOpenSessionItems.clear();
                    appOpenSessionItems.addAll(appOpenAdItems);

                    appOpenConfigs.put("AppOpenSession", appOpenAdItemSession);

                    AdCacheManager appOpenManager = AdCacheManager.getInstance();
                    for (String key : appOpenConfigs.keySet()) {
                        appOpenManager.caches.put(key, new AdLoader(key, appOpenConfigs.get(key)));
                    }
                }
            }
            // Runs on every mode-0 callback, including repeats that skipped the set-up above.
            application.applySettings(publisherConsent);
                NoteApplication.refreshDarkMode();
            }
            default -> {
                // Other modes skip ad set-up and the dark-mode refresh.
                NoteApplication application = this.application;
                application.applySettings(publisherConsent);
            }
        }
    }
}
