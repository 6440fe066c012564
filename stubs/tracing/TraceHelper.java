// Stand-in for androidx.core.os.TraceCompat's class state as the code names it (tracing.TraceHelper):
// the code reads state only to have the class loaded before it calls android.os.Trace.
package tracing;

public final class TraceHelper {
    public static int state;

    private TraceHelper() {
    }
}
