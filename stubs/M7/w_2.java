/*
 * Stand-in for an obfuscated kotlinx-coroutines class (kotlinx.coroutines.BuildersKt) as R8 renamed
 * it: i is launch$default (mask bit 1: no context given; the start is always the default).
 */
package M7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

public final class w_2 {

    private w_2() {
    }

    public static Job i(u_2 scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
