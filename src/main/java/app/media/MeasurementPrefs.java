package app.media;

import android.content.Context;
import android.content.SharedPreferences;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class MeasurementPrefs {
    public final SharedPreferences prefs;
    public final BooleanSetting backgrounded;

    public MeasurementPrefs(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        backgrounded = new BooleanSetting("backgrounded");
    }

    public final class BooleanSetting {
        private final String key;

        BooleanSetting(String key) {
            this.key = key;
        }

        public boolean get() {
            return prefs.getBoolean(key, false);
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
