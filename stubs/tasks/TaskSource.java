// Stand-in for Play services tasks' TaskCompletionSource: keeps the first result set.
package tasks;

import java.util.concurrent.atomic.AtomicReference;

public class TaskSource {
    public final AtomicReference<Object> result = new AtomicReference<>();

    public boolean trySetResult(Object value) {
        return result.compareAndSet(null, value);
    }
}
