// Stand-in for Play Billing's internal result value handed to listeners: a BillingResult.
package billing;

public class BillingOutcome extends BillingResult {

    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
