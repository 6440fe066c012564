// Stand-in for Play services tasks' TaskCompletionSource as the ads SDK names it: setError is
// trySetException (a result already set stays).
package task;

public class PendingResult extends tasks.TaskSource {

    public boolean setError(Exception e) {
        return result.compareAndSet(null, e);
    }
}
