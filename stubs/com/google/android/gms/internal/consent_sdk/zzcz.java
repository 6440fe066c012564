// Stand-in for UMP's thread check (obfuscated zzcz.zza): forms are shown from the main thread only.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzcz {

    private zzcz() {
    }

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
    }
}
