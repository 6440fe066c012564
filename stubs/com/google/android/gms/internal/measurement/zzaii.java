// Stand-in for a measurement SDK flag (obfuscated zzaii): default value, no remote config.
package com.google.android.gms.internal.measurement;

public final class zzaii {
    private zzaii() {
    }

    public static boolean zza() {
        return false;
    }
}
