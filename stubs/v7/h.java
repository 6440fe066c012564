/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.coroutines.jvm.internal.SuspendLambda) as
 * R8 renamed it: j is create, l is invokeSuspend; hands on to the real SuspendLambda.
 */
package v7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h extends SuspendLambda implements t7.c_2 {

    public h(int arity, t7.c_2 completion) {
        super(arity, completion);
    }

    public abstract t7.c_2 j(Object value, t7.c_2 completion);

    public abstract Object l(Object result);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) j(value, t7.c_2.of((Continuation<Object>) completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
