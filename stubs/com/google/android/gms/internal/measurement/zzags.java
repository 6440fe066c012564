// Stand-in for one of the measurement SDK's flag groups (obfuscated zzags). No remote config
// exists here, so each flag gives its default.
package com.google.android.gms.internal.measurement;

public final class zzags {
    private zzags() {
    }

    public static boolean zzab() {
        return false;
    }

    public static long zzD() {
        return 0L;
    }

    public static long zzao() {
        return 0L;
    }
}
