/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.collections.CollectionsKt) as R8 renamed
 * it: V is toSet. Hands on to the real function.
 */
package hg;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static Set V(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }
}
