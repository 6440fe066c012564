// Stand-in for a measurement SDK flag (obfuscated zzaht): default value, no remote config.
package com.google.android.gms.internal.measurement;

public final class zzaht {
    private zzaht() {
    }

    public static boolean zzb() {
        return false;
    }
}
