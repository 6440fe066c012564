/*
 * Stand-in for an obfuscated Kotlin stdlib class (R8 merged kotlin.ResultKt members): each member
 * hands on to the real function.
 */
package M5;

import kotlin.ResultKt;

public final class b_2 {
    /** Result.throwOnFailure: rethrows the failure a resumed coroutine was given. */
    public static void y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CoroutineContext.plus: the two contexts joined, the right one winning on a shared key. */
    public static t7.h v(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext right) {
        return t7.h.of(left.plus(right));
    }
}
