// Stand-in for Firebase Crashlytics (FirebaseCrashlytics.getInstance().recordException), under
// the name the app's code uses. No network: non-fatal reports are written to the log.
package crash;

import android.util.Log;

public class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) {
            Log.w("CrashReporter", "non-fatal", throwable);
        }
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }
}
