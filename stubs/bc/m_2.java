// Stand-in name for Guava's ImmutableCollection as R8 renamed it in the merged aggregate-future
// code (bc.m_2): the input futures of an aggregate.
package bc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class m_2 {
    public final List<Object> a;

    public m_2(Collection<?> items) {
        this.a = new ArrayList<>(items);
    }
}
