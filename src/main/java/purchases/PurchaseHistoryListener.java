package purchases;

import android.content.SharedPreferences;

import billing.BillingManager;
import billing.BillingNotifier;
import billing.PurchaseHistoryRecord;
import billing.PurchaseHistoryResponseListener;

import java.util.List;

import org.json.JSONArray;

/**
 * Kind 8: stores the product ids a purchase query returned, as a JSON array under the storage key
 * (AppUtils.hasPurchases reads them back). Listeners hear onBillingConnected when the stored
 * purchases changed to a non-empty set, onBillingDisconnected when purchases stored before are gone.
 * A failed query leaves the stored value as it is.
 */
public final class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    public final String productType;
    public final BillingManager manager;
    public final String storageKey;
    public final int kind;

    public PurchaseHistoryListener(String productType, BillingManager manager, String storageKey, int kind) {
        this.productType = productType;
        this.manager = manager;
        this.storageKey = storageKey;
        this.kind = kind;
    }

    @Override
    public void a(t1.f_2 billingResult, List records) {
        if (billingResult.a != 0) {
            return;
        }
        JSONArray products = new JSONArray();
        if (records != null) {
            for (Object record : records) {
                for (String product : ((PurchaseHistoryRecord) record).getProducts()) {
                    products.put(product);
                }
            }
        }
        SharedPreferences prefs = manager.prefs;
        String stored = prefs.getString(storageKey, "");
        String current = products.length() > 0 ? products.toString() : "";
        prefs.edit().putString(storageKey, current).apply();
        if (current.equals(stored)) {
            return;
        }
        manager.mainHandler.post(new BillingNotifier(manager, current.isEmpty() ? 1 : 0));
    }
}
