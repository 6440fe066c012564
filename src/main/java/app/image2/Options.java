/*
 * Holds Option-to-value pairs that both configure a load and feed its disk cache key. Callers read
 * values through getValue, which falls back to each Option's default. updateDiskCacheKey passes
 * every stored pair, in the map's index order, to that option's own CacheKeyUpdater. Equality and
 * hash come from the map, so two Options holding the same pairs act as the same key.
 */
package app.image2;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import app.options.Key;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override // app.image2.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks the map by index. Each key is encoded once with Key.CHARSET and cached on its
        // Option; if two threads race, both write equal bytes.
        int i = 0;
        while (true) {
            ArrayMap arrayMap = this.values;
            if (i >= arrayMap.size()) {
                return;
            }
            Option option = (Option) arrayMap.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater cacheKeyUpdater = option.updater;
            if (option.encodedKey == null) {
                option.encodedKey = option.key.getBytes(Key.CHARSET);
            }
            cacheKeyUpdater.updateDigest(option.encodedKey, value, messageDigest);
            i++;
        }
    }

    public final Object getValue(Option option) {
        ArrayMap arrayMap = this.values;
        // containsKey is checked first so that an explicitly stored null comes back as null. Only
        // an absent option yields its default: an option created with default 5 and never set
        // returns 5, but one set to null returns null.
        if (arrayMap.containsKey(option)) {
            return arrayMap.getOrDefault(option, null);
        }
        return option.value;
    }

    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + ((Object) this.values) + "}";
    }
}
