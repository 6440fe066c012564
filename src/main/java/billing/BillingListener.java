/*
 * Callbacks that BillingNotifier calls on every listener registered with BillingManager.
 */
package billing;

public interface BillingListener {
     void onBillingConnected();

     void onBillingDisconnected();
}
