/*
 * Stand-in for an obfuscated kotlinx-coroutines class (kotlinx.coroutines.scheduling.DefaultIoScheduler,
 * Dispatchers.IO) as R8 renamed it: hands each block on to the real Dispatchers.IO.
 */
package T7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e extends CoroutineDispatcher {

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
