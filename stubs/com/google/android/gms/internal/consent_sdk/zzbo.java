// Stand-in for UMP's form request (obfuscated zzbo): the activity and the dismissal listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import ump.ConsentFormListener;

public final class zzbo {

    public final Activity activity;
    public final ConsentFormListener listener;

    public zzbo(Activity activity, ConsentFormListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
