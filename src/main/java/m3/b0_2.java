package m3;

import android.content.Context;

/**
 * Static helpers merged by R8 under this name. k: when the app was first opened (the time
 * NoteApplication.attachBaseContext stores once in "app_version"), or now when none is stored.
 */
public final class b0_2 {

    private b0_2() {
    }

    public static long k(Context context) {
        return context.getSharedPreferences("app_version", Context.MODE_PRIVATE)
                .getLong("PREF_KEY_FIRST_OPEN_TIME", System.currentTimeMillis());
    }
}
