// Stand-in for a Play Billing internal enum of logged failure reasons (zzie): only the ones the code names.
package com.google.android.gms.internal.play_billing;

public enum zzie {
    MISSING_RESULT_FROM_EXECUTE_ASYNC
}
