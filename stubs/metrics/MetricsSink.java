// Stand-in for Firebase Crashlytics' MetaDataStore writer (obfuscated metrics.MetricsSink): stores a
// session's keys; internal tells the internal keys from the user's.
package metrics;

import java.util.Map;

public interface MetricsSink {
    void report(String sessionId, Map<String, String> keys, boolean internal);
}
