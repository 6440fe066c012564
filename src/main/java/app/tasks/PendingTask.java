package app.tasks;

/**
 * A task whose result arrives later; listeners hear of it once it completes.
 */
public class PendingTask {
    public Object result;
    public boolean complete;
}
