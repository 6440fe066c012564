// Stand-in for Play Billing's PurchasesUpdatedListener.
package billing;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult result, List purchases);
}
