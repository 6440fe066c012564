// Stand-in for Firebase's AnalyticsConnector implementation (obfuscated bd.c_2; Firebase is not
// served): a(origin, name, params) logs the event locally, as there is no measurement service.
package bd;

import android.os.Bundle;
import android.util.Log;

public class c_2 implements b_2 {
    public void a(String origin, String name, Bundle params) {
        Log.d("FA", "Logging event " + origin + "/" + name + " " + params);
    }
}
