// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: one offer of a subscription.
package billing;

public final class SubscriptionOffer {
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(String offerToken, PricingPhases pricingPhases) {
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
    }
}
