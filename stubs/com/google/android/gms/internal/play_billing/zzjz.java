// Stand-in for a Play Billing internal enum of broadcast actions logged with an API call (zzjz):
// only the one the code names.
package com.google.android.gms.internal.play_billing;

public enum zzjz {
    BROADCAST_ACTION_UNSPECIFIED
}
