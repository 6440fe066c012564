// Stand-in for Firebase Performance's TraceMetric builder (obfuscated perfmodel.TimerSource): builds
// the metric message that the app-start trace logs.
package perfmodel;

public interface TimerSource {
    Object build();
}
