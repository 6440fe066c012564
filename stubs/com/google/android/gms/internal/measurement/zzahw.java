// Stand-in for a measurement SDK flag (obfuscated zzahw): default value, no remote config.
package com.google.android.gms.internal.measurement;

public final class zzahw {
    private zzahw() {
    }

    public static boolean zza() {
        return false;
    }
}
