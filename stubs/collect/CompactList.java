// Stand-in for the value collection Guava's multimap builder makes for a key: a growable list.
package collect;

import java.util.ArrayList;

public final class CompactList extends ArrayList<Object> {

    public static CompactList create() {
        return new CompactList();
    }
}
