/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.coroutines.jvm.internal.SuspendLambda):
 * hands on to the real one.
 */
package mg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h extends SuspendLambda implements kg.c_2 {
    public h(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * create under the name and continuation type the code uses. As in Kotlin, a block made afresh
     * for each call overrides it; the others never get here.
     */
    public kg.c_2 create(Object value, kg.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, asContinuation(completion));
    }

    private static kg.c_2 asContinuation(Continuation<?> completion) {
        if (completion == null || completion instanceof kg.c_2) {
            return (kg.c_2) completion;
        }
        Continuation<Object> real = (Continuation<Object>) completion;
        return new kg.c_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
