/*
 * Stand-in for an obfuscated kotlinx-coroutines class (kotlinx.coroutines.SupervisorJobImpl, what
 * SupervisorJob() makes) as R8 renamed it: a context holding a real SupervisorJob.
 */
package M7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class f0_2 implements t7.h {
    public final CompletableJob job = SupervisorKt.SupervisorJob(null);

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return job.fold(initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return job.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return job.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return job.plus(other);
    }
}
