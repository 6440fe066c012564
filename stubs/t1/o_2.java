// Stand-in for Play Billing's async-call timeout as R8 merged it (obfuscated t1.o_2, kind 0): the
// purchase query got no answer in time, so its listener gets SERVICE_TIMEOUT and no records.
package t1;

import billing.PurchaseHistoryResponseListener;

import com.google.android.gms.internal.play_billing.zzbt;

public final class o_2 implements Runnable {
    public final int kind;
    public final b_2 client;
    public final PurchaseHistoryResponseListener listener;

    public o_2(int kind, b_2 client, PurchaseHistoryResponseListener listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        f_2 result = new f_2(billing.BillingResults.asyncTimeout.responseCode, billing.BillingResults.asyncTimeout.debugMessage);
        listener.a(result, zzbt.zzk());
    }
}
