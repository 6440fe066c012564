// Stand-in for Dagger's DoubleCheck as Firebase datatransport's component uses it: of() wraps a
// provider so that its part is made once, on the first get(), and then shared.
package cache;

import inject.InstanceSource;
import inject.Provider;

public final class CachedSource implements InstanceSource {
    private static final Object UNSET = new Object();
    private final Provider provider;
    private volatile Object instance = UNSET;

    private CachedSource(Provider provider) {
        this.provider = provider;
    }

    public static InstanceSource of(Provider provider) {
        if (provider instanceof CachedSource) {
            return (CachedSource) provider;
        }
        return new CachedSource(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
