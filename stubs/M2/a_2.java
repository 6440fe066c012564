// Stand-in for Play Billing's BillingFlowParams.Builder as R8 merged it (obfuscated M2.a_2, kind 12):
// p the t1.d_2 products to buy, q the t1.e options; c() builds the A0.e parameters.
package M2;

import java.util.ArrayList;

import billing.FlowConfig;
import billing.FlowParams;

public final class a_2 {
    public final int kind;
    public Object p;
    public Object q;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** build(): the product list must not be empty. */
    public A0.e c() {
        ArrayList products = (ArrayList) p;
        if (products == null || products.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        FlowConfig config = new FlowConfig();
        config.enabled = q != null && ((t1.e) q).a;
        return new A0.e(new FlowParams(new ArrayList(products), config));
    }
}
