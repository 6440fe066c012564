// Stand-in for FirebaseMessaging's shared token store (obfuscated ze.c_2): tokens kept in the
// messaging preferences file.
package ze;

import android.content.Context;
import android.content.SharedPreferences;

public final class c_2 {

    private final SharedPreferences prefs;

    public c_2(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public String a() {
        return prefs.getString("token", null);
    }

    public void b(String token) {
        prefs.edit().putString("token", token).apply();
    }
}
