// Stand-in for the serial task queue of loader.DataLoader (queue.TaskQueue): post hands each task
// to the executor in order.
package queue;

import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
