// Stand-in for Firebase Performance's AndroidLogger, named logging.PerfLogger in the app: logs to logcat only.
package logging;

import android.util.Log;

public final class PerfLogger {
    private static PerfLogger instance;

    public static synchronized PerfLogger getInstance() {
        if (instance == null) instance = new PerfLogger();
        return instance;
    }

    /** Logs that the performance metadata could not be read. */
    public void log() {
        Log.d("FirebasePerformance", "Unable to read the performance logcat setting");
    }
}
