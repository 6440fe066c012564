// Stand-in for WorkManager's SerialExecutorImpl as the code names it: runs enqueued tasks one at a
// time, in order, on its executor.
package taskqueue;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import tasks.ExecutorHolder;

public class ExecutorQueue implements ExecutorHolder {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public ExecutorQueue(Executor executor) {
        this.executor = executor;
    }

    public void enqueue(Runnable task) {
        execute(task);
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
