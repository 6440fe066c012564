// Stand-in for FirebaseMessaging: no push server; with auto-init on it makes one local
// registration token and keeps it in the messaging token store.
package com.google.firebase.messaging;

import java.util.UUID;

import xc.f_2;

public final class FirebaseMessaging {

    /** Token store shared by all instances. */
    public static ze.c_2 m;

    private static FirebaseMessaging sInstance;

    public final f_2 a_3;
    public final com.google.android.gms.common.api.internal.q_2 f;

    private FirebaseMessaging(f_2 app) {
        this.a_3 = app;
        this.f = new com.google.android.gms.common.api.internal.q_2(new ed.k_2(), this);
        synchronized (FirebaseMessaging.class) {
            if (m == null) {
                m = new ze.c_2(app.a);
            }
        }
    }

    public static synchronized FirebaseMessaging getInstance(f_2 app) {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging(app);
        }
        return sInstance;
    }

    /** startSyncIfNecessary: makes the local token when there is none. */
    public void g() {
        synchronized (FirebaseMessaging.class) {
            if (m.a() == null) {
                m.b(UUID.randomUUID().toString());
            }
        }
    }

    public String getToken() {
        g();
        return m.a();
    }
}
