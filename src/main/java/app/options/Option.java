/*
 * A named setting with a default value and a CacheKeyUpdater that writes it into disk cache keys.
 * Identity is the key string alone, so two Options with the same key but different defaults or
 * updaters are equal and collide in maps.
 */
package app.options;

import android.text.TextUtils;

import app.callback.IndexedCallback;

public final class Option {
  public static final IndexedCallback POOL = new IndexedCallback(16);
  public final Object value;
  public final CacheKeyUpdater updater;
  // Cached UTF-8 bytes of the key, filled on first use.
  public volatile byte[] keyBytes;
  public final String key;

  /**
   * Uses the shared POOL as updater; note the argument order is reversed from the constructor's.
   */
  public static Option of(Object object, String key) {
    return new Option(key, object, POOL);
  }
  public Option(String key, Object value, CacheKeyUpdater updater) {
    // Rejecting null or empty keys keeps equals and hashCode from dereferencing null.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  @Override
  public final String toString() {
    return "Option{key='" + key + '\'' + '}';
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

}
