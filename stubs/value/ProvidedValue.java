// Stand-in for a Firebase component value taken from a Provider (R8-named value.ProvidedValue).
package value;

import app.inject.ValueProvider;

public class ProvidedValue {
    public final ValueProvider provider;

    public ProvidedValue(ValueProvider provider) {
        this.provider = provider;
    }

    public Object get() {
        return provider.get();
    }
}
