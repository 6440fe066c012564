// Stand-in for Firebase Performance's SessionManager (no collection, no network): hands the
// application context on to the session's gauge side (app.async.TaskRunner case 0).
package com.google.firebase.perf.session;

import android.content.Context;

import app.async.SessionCallback;

public final class SessionManager {
    public Context appContext;

    public static void b(SessionManager manager, Context context, SessionCallback callback) {
        manager.appContext = context;
        callback.onApplicationContext(context);
    }
}
