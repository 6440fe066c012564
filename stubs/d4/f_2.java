// Stand-in for Play Billing's purchase query call (obfuscated d4.f_2), run on the client's
// executor. There is no store, so nothing was bought: the listener gets OK and no records on the
// client's handler, or SERVICE_DISCONNECTED when the client is not connected.
package d4;

import java.util.concurrent.Callable;

import billing.BillingResult;
import billing.PurchaseHistoryResponseListener;

import com.google.android.gms.internal.play_billing.zzbt;

public final class f_2 implements Callable<Object> {
    public final t1.b_2 client;
    public final PurchaseHistoryResponseListener listener;
    public final String productType;

    public f_2(t1.b_2 client, PurchaseHistoryResponseListener listener, String productType) {
        this.client = client;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public Object call() {
        t1.f_2 result = client.c() ? new t1.f_2(BillingResult.OK, "")
                : new t1.f_2(BillingResult.SERVICE_DISCONNECTED, "Billing service is not connected");
        client.u().post(() -> listener.a(result, zzbt.zzk()));
        return null;
    }
}
