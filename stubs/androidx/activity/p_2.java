// Stand-in for the report step of androidx.activity.FullyDrawnReporter (obfuscated
// androidx.activity.p_2): b(p_2) reports "fully drawn" through the real reporter
// (app/dispatch/TaskRunnable kind 14).
package androidx.activity;

public final class p_2 {
    public final FullyDrawnReporter reporter;

    public p_2(FullyDrawnReporter reporter) {
        this.reporter = reporter;
    }

    public static void b(p_2 step) {
        if (!step.reporter.isFullyDrawnReported()) {
            step.reporter.fullyDrawnReported();
        }
    }
}
