// Stand-in for Play Billing's internal table of fixed results.
package billing;

public final class BillingResults {
    /** SERVICE_TIMEOUT (-3): an async call got no answer in time. */
    public static final BillingOutcome asyncTimeout = new BillingOutcome(-3, "Timeout communicating with service");

    private BillingResults() {
    }
}
