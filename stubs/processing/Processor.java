// Stand-in for Firebase datatransport's TransportBackend: where events are sent (no network).
package processing;

public interface Processor {
}
