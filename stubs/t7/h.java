/*
 * Stand-in for an obfuscated Kotlin stdlib type (kotlin.coroutines.CoroutineContext) as R8 renamed
 * it. of() hands a context of the real runtime on under this name.
 */
package t7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h extends CoroutineContext {

    static h of(CoroutineContext context) {
        if (context instanceof h) {
            return (h) context;
        }
        return new h() {
            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public <E extends Element> E get(Key<E> key) {
                return context.get(key);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }
        };
    }
}
