package util;

import java.io.Closeable;
import java.io.IOException;

import analytics.Analytics;

/**
 * Small shared helpers: analytics events with one parameter, and closing after a failure.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Logs event name with one string parameter (key = value). */
    public static void logEvent(String name, String key, String value) {
        Analytics.logEvent(name, key, value);
    }

    /** Closes closeable; a failure while closing is added to cause as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
