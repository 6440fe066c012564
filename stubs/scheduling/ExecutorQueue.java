// Stand-in for the transport scheduler's event queue: its clocks, config, store and schema version.
package scheduling;

import clocks.EventClock;
import provider.DependencyProvider;
import timers.UptimeClock;

public final class ExecutorQueue {
    public final EventClock wallClock;
    public final UptimeClock uptimeClock;
    public final SchedulerDefaults config;
    public final QueueStore store;
    public final DependencyProvider schemaVersion;

    public ExecutorQueue(EventClock wallClock, UptimeClock uptimeClock, SchedulerDefaults config, QueueStore store, DependencyProvider schemaVersion) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.store = store;
        this.schemaVersion = schemaVersion;
    }
}
