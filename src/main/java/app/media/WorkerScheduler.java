package app.media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs measurement work on one worker thread. */
public final class WorkerScheduler {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        worker = t;
        return t;
    });

    public void post(Runnable task) {
        executor.execute(task);
    }

    /** Fails when called off the worker thread once the worker exists. */
    public void checkWorkerThread() {
        Thread t = worker;
        if (t != null && t != Thread.currentThread() && t.isAlive()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
