// Stand-in for Play Billing's BillingClient.Builder (obfuscated m3.a_2): c = purchases listener,
// a = pending purchases parameters, d = automatic service reconnection.
package m3;

import android.content.Context;

public final class a_2 {

    public final Context context;
    public billing.PurchasesUpdatedListener c;
    public qe.b_2 a;
    public boolean d;

    public a_2(Context context) {
        this.context = context;
    }

    /** Whether user-choice billing was asked for (never, in this app). */
    public boolean a() {
        return false;
    }
}
