/*
 * Stand-in for an obfuscated kotlinx-coroutines class (kotlinx.coroutines.internal.ContextScope, what
 * CoroutineScope(context) makes) as R8 renamed it.
 */
package R7;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements M7.u_2 {
    private final CoroutineContext context;

    public c_2(t7.h context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
