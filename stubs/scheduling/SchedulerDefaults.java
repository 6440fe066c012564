// Stand-in for the transport scheduler's default config: DEFAULT is the one the library uses.
package scheduling;

public final class SchedulerDefaults {
    public static final SchedulerDefaults DEFAULT = new SchedulerDefaults(10 * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000);

    public final long maxStorageBytes;
    public final int loadBatchSize;
    public final int lockTimeoutMs;
    public final long eventTtlMs;

    public SchedulerDefaults(long maxStorageBytes, int loadBatchSize, int lockTimeoutMs, long eventTtlMs) {
        this.maxStorageBytes = maxStorageBytes;
        this.loadBatchSize = loadBatchSize;
        this.lockTimeoutMs = lockTimeoutMs;
        this.eventTtlMs = eventTtlMs;
    }
}
