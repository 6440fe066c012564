package app.splash;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import nc.o0_2;

import app.ads.AppOpenAdManager;
import xc.AppSettings;

/**
 * Mode 0 does the one-time ad setup and then applies consent. Every other mode only applies
 * consent.
 */
public final class AppInitCallback implements k7.b_2 {
    public final int mode;
    public final NoteApplication application;

    public AppInitCallback(NoteApplication application, int mode) {
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final void a(k7.a_2 publisherConsent) {
        switch (mode) {
            case 0 -> {
                NoteApplication application = this.application;
                // getAndSet makes the ad setup run at most once per process, even if this callback
                // fires again.
                if (!NoteApplication.sInitFlag.getAndSet(true)) {

                {
                    // ads SDK with its mediation adapters
                    ArrayList admob = new ArrayList<>();
                    admob.add(new l6.b_2());
                    ArrayList mediations = new ArrayList<>();
                    ArrayList admobTest = new ArrayList<>();
                    mediations.clear();
                    mediations.addAll(admob);
                    y6.c_2 config = new y6.c_2(mediations, admobTest);

                    boolean postToFrontOfQueue = t6.c_2.c;
                    // The e_2 and d flags keep the SDK start from running twice. Depending on c,
                    // the start is either posted to the front of a handler queue or run directly.
                    if (!t6.c_2.e_2 && !t6.c_2.d) {
                        t6.c_2.e_2 = true;
                        if (postToFrontOfQueue) {
                            nh.a_2 initTask = new nh.a_2(11, application, config);
                            o0_2.u().t().postAtFrontOfQueue(initTask);
                        } else {
                            t6.c_2.c(application, config);
                        }
                    }
                }

                {
                    HashMap<String, x6.c_2> nativeAdConfigs = new HashMap<>();
                    // splash load config:
                    x6.c_2 nativeSplashConfig = new x6.c_2();
                    nativeSplashConfig.a = false;

                    ArrayList nativeSplashAdConfigs = new ArrayList<>();
                    // Each ad unit id comes from AppSettings under the given key, with a string
                    // resource passed alongside it.
                    nativeSplashAdConfigs.add(new s6.b_2(AppSettings.i(application, "AdNativeSplash", R.string.splash_native_ad_id)));
                    ArrayList nativeSplashItems = nativeSplashConfig.d;
                    nativeSplashItems.clear();
                    nativeSplashItems.addAll(nativeSplashAdConfigs);
                    nativeAdConfigs.put("NativeSplashAd", nativeSplashConfig);

                    // little place config:
                    x6.c_2 littlePlaceNativeConfig = new x6.c_2();
                    littlePlaceNativeConfig.a = true;
                    // This entry refers by key to the NativeSplashAd config registered in the same
                    // map.
                    littlePlaceNativeConfig.c = Collections.singletonList("NativeSplashAd");
                    ArrayList littlePlaceNativeAdConfigs = new ArrayList<>();
                    // The H entry is added before the M entry, and the list keeps that order.
                    littlePlaceNativeAdConfigs.add(new s6.b_2(
                            AppSettings.i(application, "AdNativeLittlePlaceH",
                                    R.string.little_place_native_mediation_high)));
                    littlePlaceNativeAdConfigs.add(new s6.b_2(
                            AppSettings.i(application, "AdNativeLittlePlaceM",
                                    R.string.little_place_native_mediation_middle)));
                    ArrayList littlePlaceItems = littlePlaceNativeConfig.d;
                    littlePlaceItems.clear();
                    littlePlaceItems.addAll(littlePlaceNativeAdConfigs);
                    nativeAdConfigs.put("NoteListLittlePlaceAd", littlePlaceNativeConfig);

                    u6.b_2 nativeAdManager = x6.f_2.a;
                    // Configs are registered on a shared manager by key. Putting an existing key
                    // again replaces the earlier entry.
                    for (String key : nativeAdConfigs.keySet()) {
                        nativeAdManager.d.put(key, new x6.b_2(key, nativeAdConfigs.get(key)));
                    }
                }

                {
                    HashMap<String, w6.f_2> mInterstitialConfigs = new HashMap<>();
                    // app screen config
                    w6.f_2 appScreenConfig = new w6.f_2();
                    ArrayList appScreenItems = new ArrayList<>();
                    appScreenConfig.a = appScreenItems;
                    ArrayList appScreenAdInfos = new ArrayList<>();
                    appScreenAdInfos.add(new r6.b_2(AppSettings.i(application, "AdAppScreenH",
                            R.string.interstitial_mediation_ad_id_1)));
                    appScreenAdInfos.add(new r6.b_2(AppSettings.i(application, "AdAppScreenM",
                            R.string.interstitial_mediation_ad_id_middle)));
                    appScreenItems.clear();
                    appScreenItems.addAll(appScreenAdInfos);
                    mInterstitialConfigs.put("AppScreen", appScreenConfig);

                    u6.b_2 interstitialManager = w6.e.a;
                    for (String key : mInterstitialConfigs.keySet()) {
                        interstitialManager.d.put(key, new w6.c_2(key, mInterstitialConfigs.get(key)));
                    }
                }

                {
                    // The returned instance is discarded; the call only makes sure the manager
                    // exists before app-open configs are registered.
                    AppOpenAdManager.getInstance(application);

                    HashMap<String, u6.c_2> appOpenConfigs = new HashMap<>();
                    u6.c_2 appOpenAdItemSession = new u6.c_2();
                    appOpenAdItemSession.a = true;

                    ArrayList appOpenAdItems = new ArrayList<>();
                    appOpenAdItems.add(new q6.a_2(AppSettings.i(application, "AdAppOpenH", R.string.app_open_ads_id)));
                    appOpenAdItems.add(new q6.a_2(AppSettings.i(application, "AdAppOpenM", R.string.app_open_ads_id_2)));
                    ArrayList appOpenSessionItems = appOpenAdItemSession.b;
                    appOpenSessionItems.clear();
                    appOpenSessionItems.addAll(appOpenAdItems);

                    appOpenConfigs.put("AppOpenSession", appOpenAdItemSession);

                    u6.b_2 appOpenManager = u6.b_2.c();
                    for (String key : appOpenConfigs.keySet()) {
                        appOpenManager.d.put(key, new u6.e(key, appOpenConfigs.get(key)));
                    }
                }
            }
            // Runs on every call, even when the one-time setup above was skipped.
            application.applySettings(publisherConsent);
                NoteApplication.refreshDarkMode();
            }
            default -> {
                NoteApplication application = this.application;
                application.applySettings(publisherConsent);
            }
        }
    }
}
