package app.ads.cache;

import app.ads2.AdCacheManager;

/**
 * Holds the manager of the interstitial ("AppScreen") caches, whose entries are AdPools.
 */
public abstract class AdCacheHolder {
    public static final AdCacheManager instance = new AdCacheManager(2);
}
