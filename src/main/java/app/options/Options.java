/*
 * Holds set Option values in a map and turns them into disk cache key bytes. updateDiskCacheKey
 * walks the map in index order, caches each key's UTF-8 bytes on its Option on first use and
 * passes key bytes, value and digest to that Option's updater. Equality and hash are those of the
 * map.
 */
package app.options;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();
  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option key = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      CacheKeyUpdater updater = key.updater;
      final byte[] keyBytes;
      // Two threads may both encode here, but they store equal bytes, so the cached value stays
      // consistent.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(CHARSET);
      }
      keyBytes = key.keyBytes;
      updater.update(keyBytes, value, messageDigest);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final String toString() {
    return "Options{" + "values=" + values + '}';
  }
  // Falls back to the option's default value when it has not been set.
  public final Object get(Option option) {
    // For example, an Option built with default 5 that was never put returns 5.
    return values.containsKey(option) ? values.get(option) : option.value;
  }

}
