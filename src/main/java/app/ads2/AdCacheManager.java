/*
 * Keeps one cache per string key in caches and clears, refreshes or takes items from them, with
 * the cache type chosen by mode. getInstance lazily builds one shared instance with mode 0.
 * flushPending sets ready and runs the queued AdCallback objects. Until ready is set,
 * refreshCaches does nothing; after that it refreshes each cache while enabled is true and clears
 * them when it is false. takeCachedItems fills a list of up to count items from the linked keys,
 * then the key's own unexpired results, then the observer keys, and recurses through
 * LoadDefaults.defaultManager.
 */
package app.ads2;

import adpool.AdPool;

import app.ads.manager.AdCallback;

import android.content.Context;

import app.imageload.LoadConfig;
import app.imageload.LoadManager;
import app.imageload.LoadDefaults;

import app.work.AdCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Holds one cache per key, typed by mode: AdLoader for 0, AdPool for 2 and LoadManager for other
 * values. Mode 1 works only with an empty map.
 */
public final class AdCacheManager {
    /**
     * Created by getInstance; volatile so that getInstance's first null check, made without the
     * lock, sees a fully built object.
     */
    public static volatile AdCacheManager instance;
    /**
     * AdCallback objects waiting for flushPending, which runs them in list order and then empties
     * the list.
     */
    public final ArrayList pending;
    public HashMap caches;
    /**
     * When false, takeCachedItems returns an empty list and refreshCaches clears every cache
     * instead of refreshing it; the int constructor sets it true.
     */
    public boolean enabled;
    /**
     * In this class only flushPending sets it, and refreshCaches stays a no-op until it does.
     */
    public volatile boolean ready;
    // selects which kind of cache the map holds
    public int mode;

    /**
     * Runs the short constructor first to set ready and pending, then sets mode, an empty caches
     * map and enabled = true.
     */
    public AdCacheManager(int mode) {
        this((short) 0);
        this.mode = mode;
        this.caches = new HashMap();
        this.enabled = true;
    }

    /**
     * Used alone, it leaves caches null, mode 0 and enabled false; the int constructor chains here
     * before it sets them.
     */
    public AdCacheManager(short marker) {
        this.ready = false;
        this.pending = new ArrayList();
    }

    /**
     * Creates the instance on the first call, with mode 0; the second null check under the class
     * lock stops two racing threads from each creating one.
     */
    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager(0);
                }
            }
        }
        return instance;
    }

    public final void clearCaches() {
        HashMap caches = this.caches;
        switch (mode) {
            case 0:
                // Null values are skipped in this mode; in mode 2 and the default branch a null
                // value throws NullPointerException.
                for (Object obj : caches.keySet()) {
                    AdLoader loader = (AdLoader) caches.get((String) obj);
                    if (loader != null) {
                        ArrayList loadedAds = loader.pendingAds;
                        loadedAds.size();
                        loadedAds.clear();
                    }
                }
                return;
            case 1:
                Iterator keys = caches.keySet().iterator();
                if (keys.hasNext()) {
                    // any entry of this mode fails
                    caches.get((String) keys.next()).getClass();
                    throw new ClassCastException();
                }
                return;
            case 2:
                for (Object obj : caches.keySet()) {
                    ((AdPool) caches.get((String) obj)).items.clear();
                }
                return;
            default:
                for (Object obj : caches.keySet()) {
                    ((LoadManager) caches.get((String) obj)).results.clear();
                }
                return;
        }
    }

    public final void flushPending() {
        // Set before the callbacks run, so a callback that calls refreshCaches already finds ready
        // true.
        this.ready = true;
        ArrayList pending = this.pending;
        // size is read once, so a callback added to pending while the loop runs is not invoked
        // here, and the clear below drops it.
        int size = pending.size();
        int index = 0;
        while (index < size) {
            Object callback = pending.get(index);
            index++;
            ((AdCallback) callback).onEvent();
        }
        this.pending.clear();
    }

    /**
     * mode is not checked: each entry is cast to LoadManager, so a key that holds another cache
     * type throws ClassCastException. A missing key, a null value or enabled false gives a new
     * empty list. A LoadManager with a null config gives an empty list without calling
     * dispatchPending.
     */
    public ArrayList takeCachedItems(Context context, String key, int count) {
        ArrayList arrayList;
        if (this.caches.get(key) != null && this.enabled) {
            final LoadManager cache = (LoadManager) this.caches.get(key);
            final ArrayList items = cache.results;
            final ArrayList items2 = new ArrayList();
            LoadConfig config = cache.config;
            if (config == null) return items2;
            final List linkedUnits = config.entries;
            Objects.toString(linkedUnits);
            Objects.toString(config.observers);
            items.size();
            // Linked keys are tried first, in list order, before this cache's own results.
            if (linkedUnits.isEmpty() != true) {
                final Iterator it = linkedUnits.iterator();
                while (it.hasNext()) {
                    // Each nested request asks only for the shortfall. For example, count 5 with 2
                    // collected asks for 3. It goes through LoadDefaults.defaultManager, not necessarily
                    // this instance.
                    final ArrayList items3 = LoadDefaults.defaultManager.takeCachedItems(context, (String) it.next(), count - items2.size());
                    items3.size();
                    items2.addAll(items3);
                    if (items2.size() >= count) break;
                }
            }
            // Own results are used only if the linked keys left a shortfall. Each visited entry is
            // removed from results, expired or not, so taken items leave the cache and expired
            // ones are thrown away. Example: count 3 with 1 item from linked keys and results
            // [expired, A, B] adds A and B and leaves results empty.
            if (items2.size() < count && items.isEmpty() != true) {
                final Iterator it2 = items.iterator();
                while (true) {
                    if (it2.hasNext() != true) break;
                    final AdCache entry = (AdCache) it2.next();
                    if (entry.isExpired() != true) {
                        items2.add(entry);
                    }
                    it2.remove();
                    if (items2.size() >= count) break;
                }
            }
            if (items2.size() < count) {
                // Observer keys come last and are asked only for what is still missing after the
                // linked keys and the own results.
                if (config.observers.isEmpty() != true) {
                    final Iterator it3 = config.observers.iterator();
                    while (true) {
                        if (it3.hasNext() != true) break;
                        final ArrayList items4 = LoadDefaults.defaultManager.takeCachedItems(context, (String) it3.next(), count - items2.size());
                        items4.size();
                        items2.addAll(items4);
                        if (items2.size() >= count) break;
                    }
                }
            }
            items2.size();
            // Runs on every path that gets here, even when nothing was collected.
            cache.dispatchPending(context);
            arrayList = items2;
        } else {
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    public final void refreshCaches(Context context) {
        // Before flushPending has run, this returns without touching any cache.
        if (this.ready) {
            if (this.enabled) {
                switch (mode) {
                    case 0:
                        for (Object obj : this.caches.keySet()) {
                            AdLoader loader = (AdLoader) this.caches.get((String) obj);
                            if (loader != null) {
                                // pruneAndCheck drops expired ads and may post a reload on the
                                // loader's main-thread handler.
                                loader.pruneAndCheck(context);
                            }
                        }
                        return;
                    case 1:
                        Iterator it = this.caches.keySet().iterator();
                        if (it.hasNext()) {
                            // any entry of this mode fails
                            this.caches.get((String) it.next()).getClass();
                            throw new ClassCastException();
                        }
                        return;
                    case 2:
                        for (Object obj : this.caches.keySet()) {
                            ((AdPool) this.caches.get((String) obj)).refresh();
                        }
                        return;
                    default:
                        for (Object obj : this.caches.keySet()) {
                            ((LoadManager) this.caches.get((String) obj)).dispatchPending(context);
                        }
                        return;
                }
            }
            // Reached only when enabled is false, because every switch branch returns.
            clearCaches();
        }
    }
}
