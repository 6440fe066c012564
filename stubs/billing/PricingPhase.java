// Stand-in for Play Billing's ProductDetails.PricingPhase: one price phase of an offer.
package billing;

public final class PricingPhase {
    /** The price as the store formats it, e.g. "$1.99". */
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String billingPeriod;

    public PricingPhase(String formattedPrice, long priceAmountMicros, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.billingPeriod = billingPeriod;
    }
}
