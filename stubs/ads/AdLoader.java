/*
 * Stand-in for Glide's pool of throwable lists (FactoryPools' thread-safe list pool, outside code)
 * under the R8 name the relocated loader registry (app.loader.LoaderRegistry) uses.
 */
package ads;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class AdLoader implements Pools.Pool<List<Throwable>> {

    private final Pools.SynchronizedPool<List<Throwable>> pool;

    public AdLoader(int size) {
        pool = new Pools.SynchronizedPool<>(size);
    }

    @Override
    public List<Throwable> acquire() {
        List<Throwable> list = pool.acquire();
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public boolean release(List<Throwable> list) {
        list.clear();
        return pool.release(list);
    }
}
