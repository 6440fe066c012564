/*
 * Immutable pairing of a context and an integer priority, queued for deferred ad work.
 */
package app.ads.manager;

import android.content.Context;

public final class AdTask {
    public final int priority;
    public final Context context;

    public AdTask(final Context context, final int priority) {
        this.priority = priority;
        this.context = context;
    }
}
