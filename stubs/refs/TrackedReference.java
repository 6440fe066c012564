// Stand-in for Glide's ActiveResources.ResourceWeakReference as the merged code names it: a weak
// reference to an active resource that remembers its key.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class TrackedReference extends WeakReference {
    public final Object key;

    public TrackedReference(Object key, Object referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
    }
}
