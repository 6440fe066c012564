// Play Billing's ProductDetails.PricingPhase (obfuscated t1.j_2): a the formatted price.
package t1;

public final class j_2 {
    public final String a;

    public j_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
