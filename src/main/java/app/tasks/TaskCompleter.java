package app.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes the PendingTask it owns and tells the listeners added to it.
 */
public class TaskCompleter {
    public final PendingTask task = new PendingTask();
    public final List<CompletionListener> listeners = new ArrayList<>();

    public void addListener(CompletionListener listener) {
        synchronized (task) {
            if (!task.complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(task);
    }

    public void setResult(Object result) {
        List<CompletionListener> toCall;
        synchronized (task) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.result = result;
            task.complete = true;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener listener : toCall) {
            listener.onComplete(task);
        }
    }
}
