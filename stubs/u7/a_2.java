/*
 * Stand-in for an obfuscated Kotlin stdlib enum (kotlin.coroutines.intrinsics.CoroutineSingletons)
 * as R8 renamed it: COROUTINE_SUSPENDED is the real marker a suspending call returns when it
 * suspends.
 */
package u7;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
