// Stand-in for Firebase components' Component (named T5.b_2 in the app): the interfaces it
// provides, the dependencies it has and whether it is a value or a set element.
package T5;

import com.google.firebase.components.Dependency;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    /** Name, may be null. */
    public final String a;
    /** Provided interfaces. */
    public final Set<Class<?>> b;
    /** Dependencies. */
    public final Set<Dependency> c;
    /** 0 value, 1 set element. */
    public final int e;

    public b_2(String name, Set<Class<?>> providedInterfaces, Set<Dependency> dependencies, int type) {
        this.a = name;
        this.b = Collections.unmodifiableSet(new HashSet<>(providedInterfaces));
        this.c = Collections.unmodifiableSet(new HashSet<>(dependencies));
        this.e = type;
    }

    @Override
    public String toString() {
        return "Component<" + Arrays.toString(b.toArray()) + ">{type=" + e + ", deps=" + Arrays.toString(c.toArray()) + "}";
    }
}
