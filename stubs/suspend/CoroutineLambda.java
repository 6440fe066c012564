/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.coroutines.jvm.internal.SuspendLambda)
 * as the ads SDK names it (outside code): hands on to the real one.
 */
package suspend;

import coroutine.Resumable;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class CoroutineLambda extends SuspendLambda implements Resumable {
    public CoroutineLambda(int arity, Resumable completion) {
        super(arity, completion);
    }

    /** Makes a fresh block for a value and a continuation; blocks that take one override it. */
    public Resumable create(Object value, Resumable completion) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }
}
