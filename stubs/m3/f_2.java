// Play Billing's BillingResult as the code names it (obfuscated m3.f_2): a is the response code.
package m3;

import billing.BillingResult;

public class f_2 extends BillingResult {

    public final int a;

    public f_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
    }
}
