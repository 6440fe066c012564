// Stand-in for Firebase Performance's DeviceCacheManager (obfuscated perfprefs.PerfPrefsHolder): the
// "FirebasePerfSharedPrefs" preferences, opened once a context is known (DispatchRunnable kind 4).
package perfprefs;

import android.content.SharedPreferences;

public final class PerfPrefsHolder {
    public volatile SharedPreferences preferences;
}
