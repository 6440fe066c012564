// Stand-in for the transport scheduler's event store.
package scheduling;

public interface QueueStore {
}
