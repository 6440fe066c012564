package callbacks;

import java.util.List;

import app.ads.tasks.BillingManager;
import billing.BillingResult;
import billing.PurchasesUpdatedListener;

/**
 * Listener merged from several small classes; kind 13 is the billing client's purchases listener,
 * which hands updates to its BillingManager.
 */
public final class PurchasesListener implements PurchasesUpdatedListener {

    public final Object owner;
    public final int kind;

    public PurchasesListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        if (kind == 13) {
            ((BillingManager) owner).onPurchasesUpdated(result, purchases);
        }
    }
}
