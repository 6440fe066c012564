// Stand-in for a library listener registry: listeners added directly and wrapped ones, in order.
package registry;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public final List<Object> direct = new ArrayList<>();
    public final List<Object> wrapped = new ArrayList<>();

    public void addDirect(Object listener) {
        direct.add(listener);
    }

    public void addWrapped(Object listener) {
        wrapped.add(listener);
    }
}
