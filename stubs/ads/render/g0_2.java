/*
 * Stand-in for an obfuscated kotlinx.coroutines class (BuildersKt.launch) (outside code): the block is started in the scope; the stand-in SDK's blocks do nothing.
 */
package ads.render;

import kotlin.coroutines.CoroutineContext;

public final class g0_2 {
    /** CoroutineScope(context): a scope over the given context. */
    public static d0_2 b(Object context) {
        return () -> kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /** runBlocking(block): runs the block to its end on this thread. */
    public static Object w(Object block) {
        if (block instanceof Runnable) {
            ((Runnable) block).run();
        }
        return null;
    }

    public static Object s(d0_2 scope, CoroutineContext context, Object start, Object block, int defaults) {
        return null;
    }
}
