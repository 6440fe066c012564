// Stand-in for Play Billing's ProductDetails: one product as the store describes it. There is no
// store here, so no query returns any; the class holds what a query would give.
package billing;

import java.util.List;

public final class ProductDetails {
    public final String productId;
    /** "subs" or "inapp". */
    public final String productType;
    /** The subscription's offers (null for a one-time product). */
    public final List subscriptionOfferDetails;
    private final OneTimeOffer oneTimeOffer;

    public ProductDetails(String productId, String productType, List subscriptionOfferDetails, OneTimeOffer oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.oneTimeOffer = oneTimeOffer;
    }

    /** The one-time purchase offer (null for a subscription). */
    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }
}
