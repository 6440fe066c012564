// Stand-in for Firebase Crashlytics' serializeable keys map (obfuscated metrics.MetricsHolder): the
// keys marked as changed (markedSnapshot), the pending write (lastSnapshot), the owner whose sink and
// session name the write goes to (report, an app.widget3.MetricsReport) and whether the keys are
// internal (tag). RunnableDispatcher 27 writes the marked keys.
package metrics;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class MetricsHolder {
    public final Object markedSnapshot = new AtomicMarkableReference<>(new MetricsSnapshot(), false);
    public final Object lastSnapshot = new AtomicReference<Runnable>(null);
    public Object report;
    public final boolean tag;

    public MetricsHolder(Object report, boolean tag) {
        this.report = report;
        this.tag = tag;
    }
}
