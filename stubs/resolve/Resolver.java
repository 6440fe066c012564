// Stand-in for Firebase components' Provider (R8-named resolve.Resolver), joined to app.inject.ValueProvider.
package resolve;

import app.inject.ValueProvider;

public interface Resolver extends ValueProvider {
}
