// Play Billing's BillingClient as the billing/ code names it (obfuscated t1.b_2): the m3.b_2
// stand-in (no Play Store, nothing bought: UNPAID), its results as t1.f_2.
package t1;

import android.content.Context;

import billing.PurchasesUpdatedListener;

public class b_2 extends m3.b_2 {

    public b_2(qe.b_2 pendingPurchasesParams, Context context, PurchasesUpdatedListener listener, m3.a_2 builder) {
        super(pendingPurchasesParams, context, listener, builder);
    }

    /** isFeatureSupported, as m3.b_2 answers it. */
    @Override
    public f_2 b(String feature) {
        m3.f_2 result = super.b(feature);
        return new f_2(result.a, result.debugMessage);
    }
}
