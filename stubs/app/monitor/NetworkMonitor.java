// Stand-in for Firebase Performance's TransportManager (obfuscated app.monitor.NetworkMonitor): keeps
// the metrics logged to it on this device instead of sending them.
package app.monitor;

import java.util.ArrayList;
import java.util.List;

import app.metrics.MetricEvent;
import app.metrics.MetricEventBuilder;
import app.metrics.ProcessState;
import app.metrics.TimerEvent;

public final class NetworkMonitor {
    public final List<MetricEvent> logged = new ArrayList<>();

    public void record(MetricEventBuilder builder, ProcessState state) {
        synchronized (logged) {
            logged.add(builder.message);
        }
    }

    /** Logs a finished trace (the app-start trace, DispatchRunnable kind 6). */
    public final List<TimerEvent> loggedTraces = new ArrayList<>();

    public void log(TimerEvent trace, ProcessState state) {
        synchronized (loggedTraces) {
            loggedTraces.add(trace);
        }
    }
}
