// Stand-in for Guava's CompactHashMap (package-private in the served Guava), the map a multimap
// builder keeps its value collections in: a hash map keeping insertion order.
package collect;

import java.util.LinkedHashMap;

public final class CompactMap extends LinkedHashMap<Object, Object> {

    public static CompactMap create() {
        return new CompactMap();
    }
}
