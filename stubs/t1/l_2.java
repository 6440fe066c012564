// Play Billing's ProductDetails as the billing/ code names it (obfuscated t1.l_2): c product id,
// d product type ("subs" or "inapp"), h_2 the subscription offers (t1.k), a() the one-time offer.
// There is no store here, so no query returns any; the class holds what a query would give.
package t1;

import java.util.List;

public final class l_2 {
    public final String c;
    public final String d;
    public final List h_2;
    private final i_2 oneTimeOffer;

    public l_2(String productId, String productType, List subscriptionOffers, i_2 oneTimeOffer) {
        this.c = productId;
        this.d = productType;
        this.h_2 = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
    }

    /** getOneTimePurchaseOfferDetails (null for a subscription). */
    public i_2 a() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + c + "', productType='" + d + "'}";
    }
}
