// Play Billing's BillingResult as the billing/ code names it (obfuscated t1.f_2): the same result
// as m3.f_2 (a is the response code).
package t1;

public final class f_2 extends m3.f_2 {

    public f_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
