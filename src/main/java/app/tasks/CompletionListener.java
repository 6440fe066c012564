package app.tasks;

/**
 * Called once a PendingTask completes.
 */
public interface CompletionListener {
    void onComplete(PendingTask task);
}
