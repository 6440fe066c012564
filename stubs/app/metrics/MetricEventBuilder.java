// Stand-in for the builder of Firebase Performance's PerfMetric (obfuscated
// app.metrics.MetricEventBuilder): message is the event being built.
package app.metrics;

public final class MetricEventBuilder {
    public final MetricEvent message = new MetricEvent();

    /** The message belongs to this builder alone, so there is nothing to copy before a change. */
    public void ensureMutable() {
    }
}
