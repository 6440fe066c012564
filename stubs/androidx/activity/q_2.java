// Stand-in for activity's FullyDrawnReporter under its R8 name (its report runnable is private in
// the real library): a(reporter) reports "fully drawn" once no reporter is pending.
package androidx.activity;

public class q_2 {
    public final Object lock = new Object();
    public final Runnable onReportCallback;
    public int reporterCount;
    public boolean reportPosted;
    public boolean reportedFullyDrawn;

    public q_2(Runnable onReportCallback) {
        this.onReportCallback = onReportCallback;
    }

    public static void a(q_2 reporter) {
        synchronized (reporter.lock) {
            reporter.reportPosted = false;
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                reporter.onReportCallback.run();
                reporter.reportedFullyDrawn = true;
            }
        }
    }
}
