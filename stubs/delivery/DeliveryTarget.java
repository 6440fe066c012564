// Stand-in for Play Billing's result listener (obfuscated delivery.DeliveryTarget): told the
// BillingResult of a call on the main thread (DispatchRunnable kind 12).
package delivery;

import billing.BillingResult;

public interface DeliveryTarget {
    void deliver(BillingResult result);
}
