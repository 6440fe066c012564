// Stand-in for a Play Billing flow option holder (BillingFlowParams' sub-builder): enabled is the
// one flag the code sets.
package billing;

public final class FlowConfig {
    public boolean enabled;
}
