/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.coroutines.jvm.internal.SuspendLambda):
 * hands on to the real one.
 */
package mg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h extends SuspendLambda {
    public h(int arity, Continuation completion) {
        super(arity, completion);
    }
}
