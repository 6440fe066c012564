package adrequest;

import app.ads2.AdCacheManager;

/**
 * Holds the cache manager of mode 1, refreshed for queued ad requests of priority 1.
 */
public abstract class AdRequestHelper {
    public static final AdCacheManager instance = new AdCacheManager(1);
}
