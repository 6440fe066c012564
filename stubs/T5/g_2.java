// Stand-in for Firebase components' cycle detector node (named T5.g_2 in the app): a component
// with the nodes it depends on and the nodes that depend on it.
package T5;

import java.util.HashSet;
import java.util.Set;

public final class g_2 {
    public final b_2 a;
    /** Nodes this one depends on. */
    public final Set<g_2> b = new HashSet<>();
    /** Nodes that depend on this one. */
    public final Set<g_2> c = new HashSet<>();

    public g_2(b_2 component) {
        this.a = component;
    }
}
