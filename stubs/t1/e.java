// Stand-in for Play Billing's BillingFlowParams option builder (obfuscated t1.e): a is the one
// flag the code sets.
package t1;

public final class e {
    public boolean a;
}
