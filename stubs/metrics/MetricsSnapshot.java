// Stand-in for Firebase Crashlytics' KeysMap (obfuscated metrics.MetricsSnapshot): the custom keys
// and values of a session. No network.
package metrics;

import java.util.HashMap;
import java.util.Map;

public final class MetricsSnapshot {
    public final Map<String, String> values = new HashMap<>();

    /** A copy of the keys and values, unchanged by later puts. */
    public synchronized Map<String, String> snapshot() {
        return java.util.Collections.unmodifiableMap(new HashMap<>(values));
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }
}
