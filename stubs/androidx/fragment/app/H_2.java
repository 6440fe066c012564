// Stand-in for AndroidX FragmentManager under its R8 name: the queue of launched requests (C) and the
// fragment store (c), whose lookup by "who" hands on to the real FragmentManager.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class H_2 {
    /** The fragment store: e(who) finds an added fragment by its internal id. */
    public static final class Store {
        private final FragmentManager manager;

        Store(FragmentManager manager) {
            this.manager = manager;
        }

        public Fragment e(String who) {
            return manager.findFragmentByWho(who);
        }
    }

    public final FragmentManager manager;
    public final ArrayDeque<E_2> C = new ArrayDeque<>();
    public final Store c;

    public H_2(FragmentManager manager) {
        this.manager = manager;
        this.c = new Store(manager);
    }
}
