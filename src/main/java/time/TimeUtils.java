package time;

import java.util.concurrent.atomic.AtomicLong;

/** Reads a time stamp (epoch milliseconds) kept in memory; one never set reads 0. */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long getTimestamp(AtomicLong stamp) {
        return stamp.get();
    }
}
