// Stand-in for a library's cache whose entries expire after a fixed time (R8-named loader.ExpiringCache).
package loader;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class ExpiringCache {
    public final long ttlMillis;
    private final Map<Object, Object[]> entries = new HashMap<>();

    public ExpiringCache(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, new Object[]{value, SystemClock.elapsedRealtime()});
    }

    /** The value, or null once it is older than the time to live. */
    public synchronized Object get(Object key) {
        Object[] entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (SystemClock.elapsedRealtime() - (Long) entry[1] > ttlMillis) {
            entries.remove(key);
            return null;
        }
        return entry[0];
    }
}
