// Stand-in for Play Billing's BillingClient under its plain name: the calls the code makes on it.
// m3.b_2 (the obfuscated name) is the one implementation.
package billing;

import android.app.Activity;

public abstract class BillingClient {

    /** Starts the store's purchase screen for the given parameters; returns at once with its result. */
    public abstract BillingResult launchBillingFlow(Activity activity, FlowParams params);
}
