// Stand-in for androidx tracing's static state as the code names it: traceLevel, read before each
// trace section.
package tracing;

public final class TraceConfig {
    public static int traceLevel;

    private TraceConfig() {
    }
}
