/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.collections.SetsKt) as R8 renamed it: R is
 * plus (a set with the elements added). Hands on to the real function.
 */
package hg;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class x_2 {
    private x_2() {
    }

    public static Set R(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }
}
