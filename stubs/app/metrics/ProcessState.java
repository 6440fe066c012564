// Stand-in for Firebase Performance's ApplicationProcessState (obfuscated app.metrics.ProcessState):
// whether the app was in the foreground or background when a metric was taken.
package app.metrics;

public enum ProcessState {
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
