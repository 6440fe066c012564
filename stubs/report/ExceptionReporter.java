// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (obfuscated report.ExceptionReporter):
// reports an exception of a session. No network: the report goes to the Android log.
package report;

import android.util.Log;

import crashdata.CrashEvent;

public final class ExceptionReporter {
    public void report(Throwable throwable, Thread thread, String type, CrashEvent event, boolean fatal) {
        Log.w("FirebaseCrashlytics", type + " in session " + event.sessionId + " on " + thread.getName()
                + (fatal ? " (fatal)" : ""), throwable);
    }
}
