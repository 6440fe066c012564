// Stand-in for Firebase datatransport's work initializer factory: the sources it is built from
// (the executor, the event store, the scheduler and the store guard).
package support;

import inject.Provider;

public final class SourceHolder {
    public final Provider executor;
    public final Provider eventStore;
    public final Provider scheduler;
    public final Provider guard;

    public SourceHolder(Provider executor, Provider eventStore, Provider scheduler, Provider guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
