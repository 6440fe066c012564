// Stand-in for Firebase Performance's AndroidLogger (obfuscated perftime.TraceLogger): writes the
// SDK's log lines to the Android log. No network.
package perftime;

import android.util.Log;

public final class TraceLogger {
    public void debug(String message) {
        Log.d("FirebasePerformance", message);
    }
}
