package app.async;

import java.util.HashMap;

/** Application level configuration for the scheduler. */
public final class SchedulerConfig {

    public final d8.a_2 clock;
    public final HashMap values;

    public SchedulerConfig(d8.a_2 clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * Backoff delay: 3^(attempt-1) * delta * factor, at least timeUntil and at most
     * maxAllowedDelay. For delta=1000, attempt 1 gives 1000, and attempt 2 gives 3 * 1000 * (ln
     * 10000 / ln 1000 ≈ 1.33) = 4000. Every priority passed in must have a ConfigValue.
     */
    public final long computeDelay(r7.d_2 priority, long minTimestamp, int attemptNumber) {
        long timeUntil = minTimestamp - clock.c();
        ConfigValue configValue = (ConfigValue) values.get(priority);
        long delta = configValue.delta;
        int previousAttempts = attemptNumber - 1;
        // With a base of 1, ln 1 = 0 would make factor infinite, so deltas of 1 or less use base
        // 2.
        long factorBase = delta > 1L ? delta : 2L;
        // On the first attempt the log argument is 0, so the ratio is -0.0 and max clamps factor
        // to 1.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(factorBase * previousAttempts));
        return Math.min(Math.max((long) (Math.pow(3.0, previousAttempts) * delta * factor), timeUntil),
                configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SchedulerConfig) {
                SchedulerConfig other = (SchedulerConfig) o;
                if (clock.equals(other.clock) && values.equals(other.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals, so equal configs hash alike.
     */
    @Override
    public final int hashCode() {
        return (clock.hashCode() ^ 0xf4243) * 1000003 ^ values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
