// Stand-in for the Google Mobile Ads SDK's crash reporter (zzbun): reported throwables are logged,
// nothing is sent.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class zzbun {
    private static zzbun instance;

    public static synchronized zzbun zza(Context context) {
        if (instance == null) instance = new zzbun();
        return instance;
    }

    public void zzh(Throwable throwable, String where) {
        Log.e("Ads", "Exception in " + where, throwable);
    }
}
