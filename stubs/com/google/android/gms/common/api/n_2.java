/*
 * Stand-in for Play services' GoogleApi client base (obfuscated n_2) (outside code): it keeps the
 * context, the activity (or null), the API, its options and settings. No service is reached.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public abstract class n_2 {
    public final Context context;
    public final Activity activity;
    public final i_2 api;
    public final Object options;
    public final m_2 settings;

    public n_2(Context context, Activity activity, i_2 api, Object options, m_2 settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
