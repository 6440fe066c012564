package runnables;

import android.content.Context;

import app.ads2.AdLoader;

/**
 * Kind 12: starts a load of the AdLoader (first) with the Context (second).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        ((AdLoader) first).start((Context) second);
    }
}
