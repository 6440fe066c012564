package app.media;

import android.content.SharedPreferences;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class LongSetting {
    private final SharedPreferences prefs;
    private final String key;
    private final long defaultValue;

    public LongSetting(SharedPreferences prefs, String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        return prefs.getLong(key, defaultValue);
    }

    public void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
