// Stand-in for Play Billing's ApiSuccess log record (zzjp): which API call succeeded, with its
// broadcast action.
package com.google.android.gms.internal.play_billing;

public final class zzjp {
    public final int apiName;
    public final zzjz action;

    public zzjp(int apiName, zzjz action) {
        this.apiName = apiName;
        this.action = action;
    }

    @Override
    public String toString() {
        return "ApiSuccess{api=" + apiName + ", action=" + action + "}";
    }
}
