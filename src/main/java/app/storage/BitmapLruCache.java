package app.storage;

import caching.BoundedCache;

import engine.Resource;
import engine.ResourceCache;

/**
 * A size-bounded memory cache for resources. Evicted resources are handed to {@link #pool}.
 *
 * <p>{@link #trimMemory} responds to memory events by clearing the cache or halving its size.
 */
public final class BitmapLruCache extends BoundedCache {

    public ResourceCache pool;

    @Override
    public final int getSize(Object value) {
        Resource bitmap = (Resource) value;
        // A null value still counts as 1.
        if (bitmap == null) return 1;
        return bitmap.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        Resource bitmap = (Resource) value;
        ResourceCache rc = pool;
        if (rc == null) return;
        if (bitmap == null) return;
        // Only non-null values reach the pool, and only when a pool is set.
        rc.cache.put(bitmap, true);
    }

    public final void trimMemory(int level) {
        // The levels 40, 20 and 15 match ComponentCallbacks2 BACKGROUND, UI_HIDDEN and
        // RUNNING_CRITICAL. Each halving builds on the previous one, e.g. 64 MB goes to 32 MB,
        // then 16 MB.
        if (level >= 40) {
            long currentMaxSize;
            synchronized (this) {
                currentMaxSize = this.maxSize;
            }
            setMaxSize(0L);
            setMaxSize(currentMaxSize);
        } else if (level >= 20 || level == 15) {
            long rawMaxSize;
            synchronized (this) {
                rawMaxSize = this.maxSize;
            }
            setMaxSize(rawMaxSize / 2L);
        }
    }

    public BitmapLruCache(long maxSize) {
        super(maxSize);
    }
}
