// Stand-in for Glide's DiskCacheWriteLocker (obfuscated locks.LockPool): per-key write locks,
// counted, taken from factory and given back when the last writer releases one.
package locks;

import java.util.HashMap;

import app.storage.LockEntry;
import factories.EntryFactory;

public final class LockPool {
    public final Object locks = new HashMap<String, LockEntry>();
    public final Object factory = new EntryFactory();

    public void release(String key) {
        LockEntry entry;
        synchronized (this) {
            HashMap<String, LockEntry> map = (HashMap<String, LockEntry>) locks;
            entry = map.get(key);
            if (entry == null || entry.count < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, key: " + key);
            }
            entry.count--;
            if (entry.count == 0) {
                map.remove(key);
                ((EntryFactory) factory).offer(entry);
            }
        }
        entry.lock.unlock();
    }
}
