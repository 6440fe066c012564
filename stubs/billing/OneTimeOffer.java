// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: the price of a one-time product.
package billing;

public final class OneTimeOffer {
    /** The price as the store formats it, e.g. "$9.99". */
    public final String formattedPrice;
    public final String offerToken;

    public OneTimeOffer(String formattedPrice, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.offerToken = offerToken;
    }
}
