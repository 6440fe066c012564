// Stand-in for Play Billing's internal log error reasons (play_billing.zzjs); zza() is the reason code.
package com.google.android.gms.internal.play_billing;

public enum zzjs {
    ERROR_IN_ACTIVITY_RESULT(21),
    EXECUTE_ASYNC_TIMEOUT(28);

    private final int code;

    zzjs(int code) {
        this.code = code;
    }

    public int zza() {
        return code;
    }
}
