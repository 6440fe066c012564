// Stand-in for Firebase Performance's PerfMetric message (obfuscated app.metrics.MetricEvent): holds
// one of the three metric kinds.
package app.metrics;

public final class MetricEvent {
    public CounterEvent counter;
    public TimerEvent timer;
    public AttributeEvent attribute;

    public static MetricEventBuilder newBuilder() {
        return new MetricEventBuilder();
    }

    public static void setCounter(MetricEvent event, CounterEvent counter) {
        event.counter = counter;
    }

    public static void setTimer(MetricEvent event, TimerEvent timer) {
        event.timer = timer;
    }

    public static void setAttribute(MetricEvent event, AttributeEvent attribute) {
        event.attribute = attribute;
    }
}
