// Stand-in for the Kotlin standard library's set builder (kotlin.collections.builders.SetBuilder)
// as the merged code names it: a set filled by add() until build() makes it read-only.
package builders;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IdSetBuilder extends AbstractSet {
    public final Set backing = new LinkedHashSet();
    private boolean built;

    @Override
    public boolean add(Object element) {
        if (built) {
            throw new UnsupportedOperationException();
        }
        return backing.add(element);
    }

    @Override
    public Iterator iterator() {
        return built ? Collections.unmodifiableSet(backing).iterator() : backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }

    public IdSetBuilder build() {
        built = true;
        return this;
    }
}
