// Stand-in for Firebase Crashlytics' log file writer: keeps the latest log lines in memory with
// their time instead of writing a crash log file. No network.
package logs;

import java.util.ArrayDeque;

public class LogWriter {
    private static final int MAX_LINES = 64;
    private final ArrayDeque<String> lines = new ArrayDeque<>();

    public synchronized void write(String message, long timestamp) {
        if (lines.size() == MAX_LINES) {
            lines.removeFirst();
        }
        lines.addLast(timestamp + " " + message);
    }
}
