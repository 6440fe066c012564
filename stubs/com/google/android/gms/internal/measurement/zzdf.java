// Stand-in for the Firebase Analytics measurement client (obfuscated zzdf): records events in
// memory and in the log while collection is enabled; nothing is uploaded.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class zzdf {

    public final Context context;
    public final List<String> events = new ArrayList<>();
    public volatile boolean collectionEnabled = true;
    public volatile Bundle consent = new Bundle();

    public zzdf(Context context) {
        this.context = context;
    }

    /** logEvent */
    public void zzh(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        synchronized (events) {
            events.add(name);
        }
        Log.d("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }

    /** setAnalyticsCollectionEnabled */
    public void zzq(Boolean enabled) {
        collectionEnabled = enabled != null && enabled;
    }

    /** setConsent */
    public void zzr(Bundle consentSettings) {
        Bundle merged = new Bundle(consent);
        if (consentSettings != null) {
            merged.putAll(consentSettings);
        }
        consent = merged;
    }

    /** resetAnalyticsData */
    public void zzs() {
        synchronized (events) {
            events.clear();
        }
    }
}
