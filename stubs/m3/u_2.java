// Stand-in for Play Billing's user-choice BillingClient variant (obfuscated m3.u_2): behaves as m3.b_2.
package m3;

import android.content.Context;

import billing.PurchasesUpdatedListener;

public final class u_2 extends b_2 {

    public u_2(qe.b_2 pendingPurchasesParams, Context context, PurchasesUpdatedListener listener, a_2 builder) {
        super(pendingPurchasesParams, context, listener, builder);
    }

    public u_2(qe.b_2 pendingPurchasesParams, Context context, a_2 builder) {
        super(pendingPurchasesParams, context, builder);
    }
}
