// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer, named futures.Completer in the app.
package futures;

public final class Completer {
    public Object tag;
    public TaskFuture future;
    public ResultHolder result;

    /** Completes the future with a value. */
    public boolean set(Object value) {
        TaskFuture f = future;
        return f != null && f.delegate.set(value);
    }

    /** Completes the future with a failure. */
    public boolean setException(Throwable throwable) {
        TaskFuture f = future;
        return f != null && f.delegate.setException(throwable);
    }

    /** Cancels the future. */
    public boolean setCancelled() {
        TaskFuture f = future;
        return f != null && f.delegate.cancel(true);
    }
}
