// Stand-in for FirebaseMessaging's AutoInit (obfuscated q_2 as the code names it): whether the
// token is fetched on its own; c() reads the stored setting once and listens for data-collection
// changes on the event bus.
package com.google.android.gms.common.api.internal;

import android.content.Context;

public final class q_2 {

    /** The event bus (a be.c_2 subscriber). */
    public final Object b;
    /** The data-collection listener, while registered. */
    public Object c;
    /** The explicit setting, once known. */
    public Boolean d;
    /** The FirebaseMessaging this belongs to. */
    public final Object e;
    private boolean initialized;

    public q_2(Object eventBus, Object messaging) {
        this.b = eventBus;
        this.e = messaging;
    }

    /** initialize */
    public synchronized void c() {
        if (initialized) {
            return;
        }
        com.google.firebase.messaging.FirebaseMessaging messaging =
                (com.google.firebase.messaging.FirebaseMessaging) e;
        Context context = messaging.a_3.a;
        if (context.getSharedPreferences("com.google.firebase.messaging", 0).contains("auto_init")) {
            d = context.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("auto_init", true);
        } else {
            jc.f_2 listener = event -> {
                if (a()) {
                    messaging.g();
                }
            };
            ((be.c_2) b).a(listener);
            c = listener;
        }
        initialized = true;
    }

    /** isEnabled */
    public synchronized boolean a() {
        c();
        return d == null || d;
    }
}
