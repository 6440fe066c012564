// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): no network; events
// are kept by the measurement client below and written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdf;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;

    /** The measurement client every call hands on to. */
    public final zzdf a;

    private FirebaseAnalytics(zzdf client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics(new zzdf(context.getApplicationContext()));
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        a.zzh(name, params);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        a.zzq(enabled);
    }
}
