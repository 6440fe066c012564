// Stand-in for Firebase components' LazySet (obfuscated providers.ListValueHolder): providers queued
// until the values are first asked for, then resolved into values (DispatchRunnable kind 14).
package providers;

import app.inject.ValueProvider;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ListValueHolder {
    public final Set<ValueProvider> providers = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> values;

    public ListValueHolder(Collection<ValueProvider> providers) {
        this.providers.addAll(providers);
    }

    public synchronized Set<Object> get() {
        if (values == null) {
            values = ConcurrentHashMap.newKeySet();
            for (ValueProvider provider : providers) {
                values.add(provider.get());
            }
            providers.clear();
        }
        return values;
    }
}
