// Stand-in for Play Billing's internal logger (play_billing.zzc): logs to logcat.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {

    private zzc() {
    }

    /** Debug message. */
    public static void zzm(String tag, String message) {
        Log.d(tag, message);
    }

    /** Warning message. */
    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The billing result an activity result intent carries: its RESPONSE_CODE extra (0 OK), or 6
     * (error) when there is no intent.
     */
    public static m3.f_2 zzi(android.content.Intent intent, String tag) {
        if (intent == null) {
            zzn(tag, "Got null intent!");
            return new m3.f_2(6, "An internal error occurred.");
        }
        android.os.Bundle extras = intent.getExtras();
        int code = extras == null ? 6 : extras.getInt("RESPONSE_CODE", 6);
        return new m3.f_2(code, extras == null ? "" : String.valueOf(extras.getString("DEBUG_MESSAGE", "")));
    }

    /** Warning message with its exception. */
    public static void zzo(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
