// Stand-in for the Google Mobile Ads SDK's client log utility (named Y3.j_2 in the app).
package Y3;

import android.util.Log;

public final class j_2 {
    private static final String TAG = "Ads";

    /** Logs an unexpected exception. */
    public static void d() {
        Log.e(TAG, "Unexpected exception.");
    }

    /** Whether messages of this log level are written. */
    public static boolean h(int level) {
        return level >= 5 || Log.isLoggable(TAG, level);
    }
}
