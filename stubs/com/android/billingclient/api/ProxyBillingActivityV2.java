// Stand-in for Play Billing's proxy activity of the external-link flow (billing is not served):
// C is the receiver that gets the flow's response code and extras.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver C;
    /** The receiver that gets the external offer flow's response code and extras. */
    public ResultReceiver B;
    /** The receiver that gets the alternative-billing-only dialog's response code and extras. */
    public ResultReceiver K;
}
