// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (obfuscated t1.d_2): a the
// product to buy, b its offer token, taken from its builder.
package t1;

public final class d_2 {
    public final l_2 a;
    public final String b;

    public d_2(Z0.c_2 builder) {
        this.a = (l_2) builder.p;
        this.b = (String) builder.q;
    }
}
