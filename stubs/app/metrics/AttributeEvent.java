// Stand-in for one Firebase Performance metric message (obfuscated app.metrics.AttributeEvent): gauge readings.
package app.metrics;

public final class AttributeEvent {
}
