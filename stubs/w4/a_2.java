/*
 * Stand-in for an obfuscated Kotlin stdlib class (R8 merged kotlin.ResultKt, kotlin.collections.SetsKt
 * and kotlin.ranges.RangesKt members): each member hands on to the real function.
 */
package w4;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

public final class a_2 {
    /** Result.throwOnFailure: rethrows the failure a resumed coroutine was given. */
    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** setOf(element). */
    public static Set L(Object element) {
        return SetsKt.setOf(element);
    }

    /** value.coerceIn(minimum, maximum). */
    public static long l(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
