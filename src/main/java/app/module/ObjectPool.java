package app.module;

/**
 * A pool that recycles instances: acquire hands one back or null, release returns one.
 */
public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
