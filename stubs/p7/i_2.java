/*
 * Stand-in for an obfuscated Kotlin stdlib class (kotlin.SynchronizedLazyImpl) as R8 renamed it:
 * hands on to the real lazy { } with the given initializer.
 */
package p7;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class i_2 implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public i_2(C7.a_2 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
