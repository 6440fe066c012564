package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class PendingTask {
    private final android.os.Handler handler;
    private final Runnable task;

    public PendingTask(android.os.Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public void schedule(long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}
