// Stand-in for Crashlytics' StackTraceTrimmingStrategy: shortens a stack trace before it is stored.
package crash;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
