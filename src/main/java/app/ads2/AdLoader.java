/*
 * Loads an app open ad by trying the AdUnit list of an ItemPool one unit at a time until one
 * succeeds. start checks the loading flag and passes an iterator over config.items to loadNext.
 * Each attempt gets a LoadCallback whose onFailed calls loadNext again with the same iterator, so
 * a failure moves on to the next unit. When the iterator runs out, the listener from start gets
 * 10000. loadNext builds a g_2 request and the ads SDK loader graph and hands them to the SDK
 * scope. pruneAndCheck trims expired ads from pendingAds and may post a reload on the main thread.
 */
package app.ads2;

import ads.g_2;

import ads_mobile_sdk.a3_2;
import ads_mobile_sdk.ab0;
import ads_mobile_sdk.ah0;
import ads_mobile_sdk.av2;
import ads_mobile_sdk.bh_2;
import ads_mobile_sdk.dw;
import ads_mobile_sdk.gq2;
import ads_mobile_sdk.n90;
import ads_mobile_sdk.nj0;
import ads_mobile_sdk.np_2;
import ads_mobile_sdk.ob1;
import ads_mobile_sdk.rf1;
import ads_mobile_sdk.ru0;
import ads_mobile_sdk.sb0;
import ads_mobile_sdk.xn2;

import adapter.AdAdapter;

import adunit.AdUnit;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import appopen.AppOpenLoader;
import appopen.LoadListener;

import ads.internal.a7;
import ads.internal.d_2;
import ads.internal.l1_2;
import ads.internal.v9_2;
import ads.internal.y0_2;

import dispatcher.LoadDispatcher;

import app.ads.appopen.AppOpenAdHolder;
import app.nativead.HomeFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;

import pool.RequestPool;

import app.ads.registry.AdapterRegistry;

import runnables.TaskRunnable;

import work.MultiDelegate;

public final class AdLoader {
    public final ItemPool config;
    /**
     * Tied to the main looper, so the TaskRunnable posted by pruneAndCheck runs on the main thread
     * whichever thread calls it.
     */
    public final Handler handler;
    public final RequestPool pool;
    public final ArrayList queue;
    /**
     * Holds AppOpenAdHolder entries; pruneAndCheck removes expired ones and
     * AdCacheManager.clearCaches empties the list.
     */
    public final ArrayList pendingAds;
    /**
     * While it is true, start returns at once; start sets it before the first attempt, even when
     * the unit list is empty.
     */
    public boolean loading;

    /**
     * name is not stored. Each element of itemPool.items is cast to AdUnit here, so an element of
     * another type throws ClassCastException at construction rather than during loading.
     */
    public AdLoader(String name, ItemPool itemPool) {
        this.handler = new Handler(Looper.getMainLooper());
        this.pool = new RequestPool(10);
        this.queue = new ArrayList();
        this.pendingAds = new ArrayList();
        this.config = itemPool;
        if (itemPool != null) {
            Iterator it = itemPool.items.iterator();
            while (it.hasNext()) {
                ((AdUnit) it.next()).getClass();
            }
        }
    }

    public final void pruneAndCheck(Context context) {
        ArrayList arrayList = this.pendingAds;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (((AppOpenAdHolder) it.next()).isExpired()) {
                it.remove();
            }
        }
        // Expired entries are removed even when config is null; only the reload check below needs
        // config.
        if (this.config == null) return;
        boolean ready = this.config.ready;
        arrayList.size();
        // A reload is posted only when no unexpired ad is left and config.ready is true; if one
        // fresh ad is still held, nothing is posted.
        if (arrayList.isEmpty() && this.config.ready) {
            this.handler.post(new TaskRunnable(12, this, context));
        }
    }

    /**
     * it is shared by every attempt of one start call, and each call takes one unit from it, so
     * units are tried in list order and none is tried twice.
     */
    public final void loadNext(Context context, Iterator it, LoadListener listener) {
        // All units have been tried, so the listener from start gets 10000.
        if (!it.hasNext()) {
            listener.onFailed(10000);
            return;
        }
        AdUnit adUnit = (AdUnit) it.next();
        Objects.toString(adUnit);
        this.pool.getClass();
        LoadCallback loadCallback = new LoadCallback(this, adUnit, listener, context, it);
        adUnit.getClass();
        Iterator it2 = AdapterRegistry.adapters.iterator();
        LoadDispatcher dispatcher = null;
        // The first adapter in AdapterRegistry.adapters ends the loop with a new dispatcher, so
        // dispatcher is non-null exactly when that list is non-empty. With no adapters, every unit
        // fails with 10001 through loadCallback, which moves on to the next unit, until the
        // listener gets 10000.
        while (it2.hasNext()) {
            ((AdAdapter) it2.next()).getClass();
            dispatcher = new LoadDispatcher(13);
            if (dispatcher != null) break;
        }
        if (dispatcher != null) {
            // AppOpenLoader.instance is created lazily with the same double-checked locking that
            // getInstance uses in AdCacheManager.
            if (AppOpenLoader.instance == null) {
                synchronized (AppOpenLoader.class) {
                    if (AppOpenLoader.instance == null) {
                        AppOpenLoader.instance = new AppOpenLoader(0);
                    }
                }
            }
            AppOpenLoader appOpenLoader = AppOpenLoader.instance;
            appOpenLoader.getClass();
            AppOpenAdHolder loadedAd = new AppOpenAdHolder();
            // loadCallback reaches the SDK only through adListener, which is wrapped into the
            // MultiDelegate stored on loadedAd.callback.
            LoadListener adListener = new LoadListener(0, appOpenLoader, loadCallback);
            String adUnitId = adUnit.adUnitId;
            LinkedHashSet firstSet = new LinkedHashSet();
            LinkedHashMap firstMap = new LinkedHashMap();
            Bundle bundle = new Bundle();
            HashSet secondSet = new HashSet();
            HashSet thirdSet = new HashSet();
            LinkedHashMap secondMap = new LinkedHashMap();
            // The request carries only the unit's id; all of its sets and maps and the Bundle are
            // new and empty.
            g_2 request = new g_2(adUnitId, firstSet, null, firstMap, bundle, secondSet, thirdSet, secondMap, null);
            MultiDelegate callback = new MultiDelegate(loadedAd, adListener, 10, false);
            loadedAd.callback = callback;
            // app open ad loading wired through the ads SDK's components
            bh_2.d.getClass();
            v9_2.a.getClass();
            rf1 scope = (rf1) ((sb0) ru0.a()).T2.get();
            sb0 component = ((sb0) ru0.a()).c;
            av2 format = av2.APP_OPEN;
            Boolean disabled = Boolean.FALSE;
            ob1 absent = y0_2.a;
            a3_2 absentTriple = new a3_2(absent, absent, absent);
            nj0 absentTripleProvider = new nj0(absentTriple);
            l1_2 componentV0 = component.v0;
            ads_mobile_sdk.b_2 adapterFactory = new ads_mobile_sdk.b_2(componentV0, 28);
            nj0 adapterProvider = new nj0(adapterFactory);
            ob1 formatFactory = ob1.a(format);
            ob1 disabledFactory = ob1.a(disabled);
            ob1 requestFactory = ob1.a(request);
            n90 requestModule = new n90(requestFactory);
            ob1 secondDisabledFactory = ob1.a(disabled);
            ah0 componentG1 = component.g1;
            l1_2 componentH = component.h;
            np_2 configFactory = new np_2(componentG1, formatFactory, requestModule, adapterProvider, secondDisabledFactory, componentH);
            nj0 configProvider = new nj0(configFactory);
            ob1 secondRequestFactory = ob1.a(request);
            d_2 defaultsFactory = a7.v;
            nj0 defaultsProvider = new nj0(defaultsFactory);
            ah0 componentU = component.u;
            dw dwFactory = new dw(componentU, defaultsProvider, 1);
            nj0 dwProvider = new nj0(dwFactory);
            l1_2 componentA3 = component.a3;
            l1_2 componentT = component.t;
            l1_2 componentG = component.G;
            l1_2 componentD = component.d;
            ab0 componentB3 = component.b3;
            gq2 loaderFactory = new gq2(componentA3, componentU, absentTripleProvider, componentT, componentG, adapterProvider,
                    formatFactory, componentD, disabledFactory, configProvider, secondRequestFactory, componentB3, dwProvider, 4);
            // The loader is built from the request, the APP_OPEN format and the shared SDK
            // component, then handed together with callback to scope.a inside a HomeFragment;
            // loadNext returns without waiting for the result.
            xn2 sdkLoader = (xn2) new nj0(loaderFactory).get();
            scope.a((tg.l_2) new HomeFragment(sdkLoader, callback, null, 3));
            return;
        }
        loadCallback.onFailed(10001);
    }

    /**
     * A null config returns before loading is set, so nothing is attempted.
     */
    public final void start(Context context) {
        if (this.loading) return;
        ItemPool itemPool = this.config;
        if (itemPool == null) return;
        this.loading = true;
        LoadListener listener = new LoadListener(1, this, context);
        ArrayList units = this.config.items;
        // An empty unit list fails at once with 10002 and never reaches loadNext.
        if (units.isEmpty()) {
            listener.onFailed(10002);
        } else {
            loadNext(context, units.iterator(), listener);
        }
    }
}
