/*
 * Stand-in for an obfuscated Kotlin stdlib type (kotlin.coroutines.Continuation) as R8 renamed it.
 * of() hands a continuation of the real runtime on under this name.
 */
package t7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {

    static c_2 of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new c_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
