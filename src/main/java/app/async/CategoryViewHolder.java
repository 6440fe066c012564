package app.async;

/**
 * A small task of the merged library code, by kind. Kind 3: the marker RunnableDispatcher case 0
 * puts on a task executor's serial queue; once it runs, everything queued before it has run, and
 * {@link #await} returns.
 */
public final class CategoryViewHolder implements Runnable {
    public final Object target;
    public final int kind;
    private boolean done;

    public CategoryViewHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (this) {
            done = true;
            notifyAll();
        }
    }

    /** Waits until this marker has run. */
    public synchronized void await() throws InterruptedException {
        while (!done) {
            wait();
        }
    }
}
