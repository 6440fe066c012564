/*
 * Stand-in for the Google Mobile Ads SDK's internal logger (outside code).
 */
package logging;

import android.util.Log;

public final class AdLogger {
    public static void logFailure() {
        Log.w("Ads", "Unable to set app mute state.");
    }
}
