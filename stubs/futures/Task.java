// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver, named futures.Task in the app.
package futures;

public interface Task {
    /** Starts the work that completes the completer; returns a tag for debugging, or null. */
    Object attach(Completer completer) throws Exception;
}
