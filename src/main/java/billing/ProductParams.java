// Play Billing's BillingFlowParams.ProductDetailsParams as the app names it: built from the builder R8
// merged into BindHelper (primary the ProductDetails, secondary the offer token).
package billing;

import app.evvidor.BindHelper;

public final class ProductParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductParams(BindHelper builder) {
        this.productDetails = (ProductDetails) builder.primary;
        this.offerToken = (String) builder.secondary;
    }
}
