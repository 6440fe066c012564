// Stand-in for Play Billing's connection to the Play Billing Lab override service: the service's
// interface once connected, its state (0 disconnected, 2 connected) and the client's logger.
package billing;

import work.BillingLogger;

public class BillingOverrideClient {
    public Object overrideService;
    public volatile int overrideState;
    public BillingLogger billingLogger;

    public BillingOverrideClient(BillingLogger billingLogger) {
        this.billingLogger = billingLogger;
    }
}
