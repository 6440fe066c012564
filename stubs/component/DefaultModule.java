// Stand-in for Firebase datatransport's execution module: instance provides the executor its
// work runs on (one background thread).
package component;

import inject.InstanceSource;

import java.util.concurrent.Executors;

public final class DefaultModule {
    public static final InstanceSource instance = Executors::newSingleThreadExecutor;

    private DefaultModule() {
    }
}
