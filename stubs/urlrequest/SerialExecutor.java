// Stand-in for Cronet's Java URL request internals: runs queued tasks one at a time on an executor.
package urlrequest;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor executor;
    /** Drains the queue; given by the owner. */
    public Runnable task;
    public boolean running;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (queue) {
            queue.addLast(command);
            if (running) {
                return;
            }
        }
        executor.execute(task);
    }
}
