// Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool (obfuscated factories.EntryFactory): reuses
// up to ten released key locks.
package factories;

import java.util.ArrayDeque;

import app.storage.LockEntry;

public final class EntryFactory {
    private static final int MAX_POOL_SIZE = 10;
    private final ArrayDeque<LockEntry> pool = new ArrayDeque<>();

    public LockEntry obtainPooled() {
        LockEntry entry;
        synchronized (pool) {
            entry = pool.poll();
        }
        return entry == null ? new LockEntry() : entry;
    }

    public void offer(LockEntry entry) {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.offer(entry);
            }
        }
    }
}
