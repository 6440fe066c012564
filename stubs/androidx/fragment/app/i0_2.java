// Stand-in for FragmentManager's activity-result bookkeeping under its R8 name (the real fields
// are package-private): C the queue of launched requests, oldest first; c the store that finds a
// fragment by its who.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class i0_2 {
    public final ArrayDeque<f0_2> C = new ArrayDeque<>();
    public final Store c = new Store();

    /** Queues a request made by fragment for requestCode. */
    public void launch(q_2 fragment, String who, int requestCode) {
        c.fragments.put(who, fragment);
        C.addLast(new f0_2(who, requestCode));
    }

    public static final class Store {
        final Map<String, q_2> fragments = new HashMap<>();

        public q_2 i(String who) {
            return fragments.get(who);
        }
    }
}
