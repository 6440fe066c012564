package pool;

/**
 * Bounds the requests a loader keeps (capacity).
 */
public final class RequestPool {
    public final int capacity;

    public RequestPool(int capacity) {
        this.capacity = capacity;
    }
}
