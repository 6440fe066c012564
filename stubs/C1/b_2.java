// Stand-in for Play Billing's ProductDetailsResult as the billing/ code names it (obfuscated C1.b_2):
// the results.ProductDetailsResult, p its t1.l_2 products.
package C1;

import java.util.ArrayList;

public final class b_2 extends results.ProductDetailsResult {
    public final ArrayList p;

    public b_2(ArrayList productDetailsList) {
        super(productDetailsList);
        this.p = productDetailsList;
    }
}
