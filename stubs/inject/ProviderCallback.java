// Stand-in for Firebase components' Deferred.DeferredHandler (obfuscated inject.ProviderCallback):
// told when a deferred provider gets its value.
package inject;

import app.inject.ValueProvider;

public interface ProviderCallback {
    void onProvided(ValueProvider provider);
}
