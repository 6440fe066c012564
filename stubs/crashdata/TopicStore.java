// Stand-in for Firebase Crashlytics' metadata store (obfuscated crashdata.TopicStore): keeps the
// entries saved per session id on this device. No network.
package crashdata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TopicStore {
    private final Map<String, List<Object>> entries = new HashMap<>();

    public synchronized void saveEntries(String key, List entries) {
        this.entries.put(key, new ArrayList<Object>(entries));
    }

    public synchronized List<Object> readEntries(String key) {
        List<Object> list = entries.get(key);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
