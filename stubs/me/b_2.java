// Stand-in for FirebasePerformance (obfuscated me.b_2), a component of the Firebase app: keeps
// the collection switch in the app's preferences; nothing is sent.
package me;

import android.content.Context;

import xc.f_2;

public final class b_2 {

    public static final qe.a_2 d = new qe.a_2("FirebasePerformance");

    private final f_2 app;

    b_2(f_2 app) {
        this.app = app;
    }

    public boolean isEnabled() {
        return app.a.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                .getBoolean("isEnabled", true);
    }

    /** setPerformanceCollectionEnabled */
    public void a(boolean enabled) {
        app.a.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                .edit().putBoolean("isEnabled", enabled).apply();
        d.a("Firebase Performance is " + (enabled ? "enabled" : "disabled"));
    }
}
