// Stand-in for the Google Analytics measurement service's stored state (obfuscated
// measurement.AppCore): its shared preferences on this device.
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppCore {
    private final Context context;
    private SharedPreferences preferences;

    public AppCore(Context context) {
        this.context = context;
    }

    /** Opens the preferences on first use. */
    public synchronized void ensureReady() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
    }

    public synchronized SharedPreferences getPreferences() {
        ensureReady();
        return preferences;
    }
}
