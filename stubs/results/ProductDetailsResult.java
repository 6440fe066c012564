// Stand-in for Play Billing's ProductDetailsResult: productDetailsList the products the store knows
// (the details the main-thread hand-off reads, as PurchasesResult).
package results;

import java.util.List;

public class ProductDetailsResult extends app.loader.PurchasesResult {
    public final List productDetailsList;

    public ProductDetailsResult(List productDetailsList) {
        super(productDetailsList);
        this.productDetailsList = productDetailsList;
    }
}
