// Stand-in for Play Billing's PurchaseHistoryRecord: the product ids one purchase bought.
package billing;

import java.util.List;

public final class PurchaseHistoryRecord {
    private final List<String> products;

    public PurchaseHistoryRecord(List<String> products) {
        this.products = products;
    }

    public List<String> getProducts() {
        return products;
    }
}
