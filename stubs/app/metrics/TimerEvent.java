// Stand-in for one Firebase Performance metric message (obfuscated app.metrics.TimerEvent): a timed request.
package app.metrics;

public final class TimerEvent {
}
