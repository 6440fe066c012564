/*
 * Stand-in for an obfuscated kotlinx-coroutines file class (kotlinx.coroutines.intrinsics.UndispatchedKt)
 * as R8 renamed it: I is startUndispatchedOrReturn. Hands on to the real function.
 */
package p8;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class l_2 {

    private l_2() {
    }

    public static Object I(ScopeCoroutine<Object> scope, Object receiver, Function2<Object, Object, Object> block) {
        return UndispatchedKt.startUndispatchedOrReturn(scope, receiver, block);
    }
}
