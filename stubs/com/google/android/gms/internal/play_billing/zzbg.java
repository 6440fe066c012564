// Stand-in for a Play Billing internal precondition helper (zzbg): zzc throws a
// NullPointerException with the given message when the value is null.
package com.google.android.gms.internal.play_billing;

public final class zzbg {
    public static Object zzc(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
