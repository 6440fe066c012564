package runnables;

import android.content.Context;

import app.ads2.AdLoader;
import app.imageload.LoadManager;

/**
 * Starts a load with the Context (second): kind 12 of an app-open AdLoader (first), kind 15 of a
 * native LoadManager (first).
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
        switch (kind) {
            case 15:
                ((LoadManager) first).start((Context) second);
                return;
            default:
                ((AdLoader) first).start((Context) second);
        }
    }
}
