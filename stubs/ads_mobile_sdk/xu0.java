/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (the SDK log: a is its logger; messages go to the Android log) (outside code).
 */
package ads_mobile_sdk;

import android.util.Log;

public final class xu0 {
    public static final ac.n_2 a = new ac.n_2();

    public static void a(String message, Throwable error, int priority) {
        Log.println(priority, "Ads", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    public static void a(Object action) {
    }

    public static void b(String message, Throwable error) {
        Log.i("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
