package app.media;

import android.util.Log;

/**
 * The measurement service's log, one channel per level.
 */
public final class MeasurementLog {
    public final Channel errorLog = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel warnLog = warning;
    public final Channel infoLog = new Channel(Log.INFO);
    public final Channel debugLog = new Channel(Log.DEBUG);
    public final Channel traceLog = new Channel(Log.VERBOSE);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(String message, Object first, Object second) {
            log(message + ": " + first + ", " + second);
        }

        public void record(Object value, String message) {
            logValue(value, message);
        }
    }
}
