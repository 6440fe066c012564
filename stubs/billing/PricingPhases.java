// Stand-in for Play Billing's ProductDetails.PricingPhases: the price phases of an offer, in order.
package billing;

import java.util.List;

public final class PricingPhases {
    public final List phaseList;

    public PricingPhases(List phaseList) {
        this.phaseList = phaseList;
    }
}
