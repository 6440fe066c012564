/*
 * A named setting with a default value and a CacheKeyUpdater that writes its value into a cache
 * digest. Its identity rests only on the key string.
 */
package app.image2;

import app.config.ConfigContext;

import android.text.TextUtils;

import app.util.StringUtils;

public final class Option {
    /**
     * Updater shared by every option built through create.
     */
    public static final ConfigContext DEFAULT_UPDATER = new ConfigContext(26);
    /**
     * Key bytes are encoded on the first Options.updateDiskCacheKey call and reused after that.
     * The field is volatile so other threads see the cached array.
     */
    public volatile byte[] encodedKey;
    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;

    public Option(String key, Object value, CacheKeyUpdater updater) {
        // Both null and empty keys are rejected, since equals, hashCode and toString all read the
        // key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * The argument order is the default value first, then the key, which is the reverse of the
     * constructor.
     */
    public static Option create(Object defaultValue, String key) {
        return new Option(key, defaultValue, DEFAULT_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        // Only keys are compared. Two options with the same key but different defaults or updaters
        // are equal, so they replace each other in an Options map.
        if (o instanceof Option) {
            return this.key.equals(((Option) o).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
