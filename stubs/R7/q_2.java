/*
 * Stand-in for an obfuscated kotlinx-coroutines class (kotlinx.coroutines.internal.ScopeCoroutine,
 * what coroutineScope { } runs in) as R8 renamed it: built with the caller's continuation, then its
 * context. Hands on to the real class.
 */
package R7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class q_2 extends ScopeCoroutine<Object> {

    public q_2(Continuation<Object> uCont, CoroutineContext context) {
        super(context, uCont);
    }
}
