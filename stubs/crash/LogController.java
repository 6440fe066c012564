// Stand-in for Firebase Crashlytics' controller: its crash handler and the log store the custom
// log lines go to. No network.
package crash;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logs.LogWriter;
import report.ExceptionReporter;

public class LogController {
    /** The log store; writer is where log lines are written. */
    public static class LogStore {
        public Object writer = new LogWriter();
    }

    public CrashHandler crashHandler;
    public final LogStore logStore = new LogStore();
    /** Reports exceptions of the current session (DispatchRunnable kind 20). */
    public final ExceptionReporter reporter = new ExceptionReporter();
    /** Custom keys set on the reports. */
    public final Map<String, Object> values = new ConcurrentHashMap<>();
    /** The id of the current session; null until a session is opened. */
    public String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
