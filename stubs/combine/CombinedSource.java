// Stand-in for Firebase datatransport's event store provider (kind 3), built from its schema
// manager and package-name source: it gives an event store (b8.d_2), which holds nothing here since
// no event is ever uploaded (no network).
package combine;

import inject.InstanceSource;

public final class CombinedSource implements InstanceSource {
    public final int kind;
    public final Object schemaManager;
    public final InstanceSource packageName;

    public CombinedSource(int kind, Object schemaManager, InstanceSource packageName) {
        this.kind = kind;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    @Override
    public Object get() {
        return new EventStore((String) packageName.get());
    }

    /** The event store of one package: empty. */
    public static final class EventStore implements b8.d_2, scheduling.QueueStore {
        public final String packageName;

        EventStore(String packageName) {
            this.packageName = packageName;
        }
    }
}
