package app.loader;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pools;

/** A thread-safe pool of up to size reusable lists; a released list is cleared first. */
public final class ListPool {

    public final int size;
    private final Pools.SynchronizedPool<List> pool;

    public ListPool(int size) {
        this.size = size;
        this.pool = new Pools.SynchronizedPool<>(size);
    }

    public List acquire() {
        List list = pool.acquire();
        return list != null ? list : new ArrayList();
    }

    public void release(List list) {
        list.clear();
        pool.release(list);
    }
}
