// Stand-in for Firebase Crashlytics' session logger: log lines with their time since start, written on
// one worker thread.
package crash;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashLogger {
    /** The logger's worker and its single-thread queue. */
    public static class Worker {
        public final ExecutorService queue = Executors.newSingleThreadExecutor();
    }

    public final long startTime = System.currentTimeMillis();
    public final Worker worker = new Worker();
    /** The lines written, "time message". */
    public final List<String> lines = new ArrayList<>();

    public synchronized void write(long elapsed, String message) {
        lines.add(elapsed + " " + message);
    }
}
