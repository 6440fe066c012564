// Stand-in name for a Guava settable future as R8 renamed it (Guava is served; this obfuscated
// subclass is not): set/setException complete it.
package com.google.common.util.concurrent;

public class i1_2<V> extends AbstractFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
