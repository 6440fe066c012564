// Stand-in for Play services tasks' TaskCompletionSource: keeps the first result set.
package tasks;

import java.util.concurrent.atomic.AtomicReference;

public class TaskSource {
    public final AtomicReference<Object> result = new AtomicReference<>();

    public boolean trySetResult(Object value) {
        return result.compareAndSet(null, value);
    }

    /** Completes with a result: a task that is already complete throws. */
    public void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Completes with a failure: the exception is kept as the result when none was set. */
    public void setException(Exception e) {
        if (!result.compareAndSet(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
