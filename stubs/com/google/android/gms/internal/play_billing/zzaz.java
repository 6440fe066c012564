// Stand-in for Play Billing's override service stub (zzaz, the Play Billing Lab testing
// companion's IBillingOverrideService.Stub): zzb is asInterface.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.IInterface;

public final class zzaz {
    public static final String DESCRIPTOR = "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService";

    /** The service's interface: its local one when it lives in this process, else a proxy on the binder. */
    public static IInterface zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null) {
            return local;
        }
        return () -> binder;
    }
}
