// Stand-in for Firebase Performance's AppStartTrace: the app-start trace, logged to the local
// transport (app.monitor.NetworkMonitor) on this device. No network.
package com.google.firebase.perf.metrics;

import app.monitor.NetworkMonitor;
import com.google.firebase.perf.util.Timer;
import perftime.TraceLogger;

public class AppStartTrace {
    public static final TraceLogger J = new TraceLogger();
    /** The transport the trace is logged to. */
    public final NetworkMonitor p;
    /** When the first activity resumed, and when the first frame was drawn. */
    public Timer i;
    public Timer j;

    public AppStartTrace(NetworkMonitor transport) {
        this.p = transport;
    }
}
