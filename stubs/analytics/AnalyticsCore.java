// Stand-in for the Google Analytics measurement service core: its stored session state, its log and
// the sink events go to (kept on this device; no network).
package analytics;

public class AnalyticsCore {
    /** Clears the data collected so far. */
    public static class DataManager {
        public final EventSink sink;

        DataManager(EventSink sink) {
            this.sink = sink;
        }

        public void resetData() {
            sink.clear();
        }
    }

    public SessionState prefs = new SessionState();
    public DiagnosticsLogger logger = new DiagnosticsLogger();
    public EventSink eventSink = new EventSink();
    public boolean enabled = true;

    public static void checkPrefs(SessionState prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(DiagnosticsLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkSink(EventSink sink) {
        if (sink == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public DataManager dataManager() {
        return new DataManager(eventSink);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
