// Stand-in for Glide's DiskCacheWriteLocker.WriteLock (obfuscated app.storage.LockEntry): the lock
// of one cache key and how many writers hold or wait for it.
package app.storage;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int count;
}
