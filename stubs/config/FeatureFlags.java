// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), under the name the app's code uses.
// No network: nothing is fetched, so every key reads the remote config's static default
// (false, 0, "") unless a default was set with setDefault.
package config;

import java.util.HashMap;
import java.util.Map;

public class FeatureFlags {
    private static final FeatureFlags INSTANCE = new FeatureFlags();

    private final Map<String, Object> defaults = new HashMap<>();

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public synchronized void setDefault(String key, Object value) {
        defaults.put(key, value);
    }

    public synchronized boolean getBoolean(String key) {
        Object value = defaults.get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public synchronized long getLong(String key) {
        Object value = defaults.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
