// Stand-in for Kotlin's internal UnsafeLazyImpl (lazy without locking), named core.UnsafeLazy in the app.
package core;

import functions.ValueFactory;

public final class UnsafeLazy implements LazyValue {
    public ValueFactory initializer;
    public Object value = Uninitialized.INSTANCE;

    @Override
    public Object getValue() {
        if (value == Uninitialized.INSTANCE) {
            value = initializer.create();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != Uninitialized.INSTANCE;
    }
}
