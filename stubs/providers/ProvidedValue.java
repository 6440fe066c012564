// Stand-in for Firebase components' OptionalProvider (obfuscated providers.ProvidedValue): a provider
// whose value is provided later, once; the waiting callback is told then (DispatchRunnable kind 13).
package providers;

import app.inject.ValueProvider;
import inject.ProviderCallback;

public final class ProvidedValue implements ValueProvider {
    /** The delegate before anything is provided. */
    public static final ValueProvider EMPTY = () -> null;

    public ProviderCallback callback;
    public volatile ValueProvider delegate;

    public ProvidedValue(ProviderCallback callback, ValueProvider delegate) {
        this.callback = callback;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
