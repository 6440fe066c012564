// Stand-in for one Firebase Performance metric message (obfuscated app.metrics.CounterEvent): a trace with its counters.
package app.metrics;

public final class CounterEvent {
}
