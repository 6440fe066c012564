// Stand-in for the Google Analytics measurement service's stored session values.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionState {
    /** A stored text value. */
    public static class TextValue {
        private final AtomicReference<String> value = new AtomicReference<>();

        public String read() {
            return value.get();
        }

        public void write(String text) {
            value.set(text);
        }
    }

    /** Sessions end after this long without activity (30 minutes). */
    public long sessionTimeoutMillis = 30 * 60 * 1000L;
    public final AtomicBoolean startNewSession = new AtomicBoolean(false);
    public final AtomicLong lastActivity = new AtomicLong(0L);
    public final AtomicLong sessionId = new AtomicLong(0L);
    public final TextValue referrer = new TextValue();

    public boolean hasSessionTimedOut(long now) {
        return now - lastActivity.get() > sessionTimeoutMillis;
    }
}
