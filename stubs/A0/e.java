// Stand-in for Play Billing's BillingFlowParams (obfuscated A0.e): a the flow parameters handed to
// the client's launchBillingFlow.
package A0;

import billing.FlowParams;

public final class e {
    public final FlowParams a;

    public e(FlowParams params) {
        this.a = params;
    }
}
