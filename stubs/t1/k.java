// Play Billing's ProductDetails.SubscriptionOfferDetails (obfuscated t1.k): a the offer token,
// b the pricing phases (b.o lists t1.j_2, in order).
package t1;

import java.util.ArrayList;

public final class k {
    public final String a;
    public final Phases b;

    public k(String offerToken, ArrayList pricingPhases) {
        this.a = offerToken;
        this.b = new Phases(pricingPhases);
    }

    /** ProductDetails.PricingPhases: o is the phase list. */
    public static final class Phases {
        public final ArrayList o;

        public Phases(ArrayList phases) {
            this.o = phases;
        }
    }
}
