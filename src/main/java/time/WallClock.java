package time;

/**
 * The wall clock: current time in milliseconds.
 */
public final class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
