// Stand-in for Glide's ActiveResources as the merged code reads it: resources in use, held by weak
// references; data is the queue the collected ones land on, drained by TaskRunnable kind 8.
package support;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

import refs.TrackedReference;

public final class ValueHolder {
    public final Object data = new ReferenceQueue();
    /** Key to its TrackedReference. */
    public final HashMap active = new HashMap();

    /** Forgets a collected reference unless a newer one took its key. */
    public synchronized void release(TrackedReference ref) {
        if (active.get(ref.key) == ref) {
            active.remove(ref.key);
        }
    }
}
