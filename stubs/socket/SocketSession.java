// Stand-in for a connection session of a socket library as the merged code reads it: a pending
// connection becomes the active one and its events run one at a time, in order, off the caller's
// thread (TaskRunnable's default kind).
package socket;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SocketSession {
    private final ExecutorService events = Executors.newSingleThreadExecutor();
    public Object activeConnection;
    public Object pendingConnection;
    public volatile boolean open;

    /** Runs the event on the session's event thread; name says what it is. */
    public void submit(Runnable event, String name) {
        events.execute(event);
    }
}
