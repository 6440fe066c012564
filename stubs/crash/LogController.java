// Stand-in for Firebase Crashlytics' controller: its crash handler and the log store the custom
// log lines go to. No network.
package crash;

import logs.LogWriter;

public class LogController {
    /** The log store; writer is where log lines are written. */
    public static class LogStore {
        public Object writer = new LogWriter();
    }

    public CrashHandler crashHandler;
    public final LogStore logStore = new LogStore();
}
