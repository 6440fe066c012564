// Stand-in for Play Billing's parameter builders as R8 merged them (obfuscated Z0.c_2): kind 12 is
// BillingFlowParams.ProductDetailsParams.Builder (p the ProductDetails, q the offer token). The
// same p/q pair serves QueryProductDetailsParams.Product.Builder (p product id, q product type).
package Z0;

public class c_2 {
    public final int kind;
    public Object p;
    public Object q;

    public c_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
