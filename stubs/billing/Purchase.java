// Stand-in for Play Billing's Purchase: the product ids one purchase bought.
package billing;

import java.util.List;

public final class Purchase {
    private final List<String> products;

    public Purchase(List<String> products) {
        this.products = products;
    }

    public List<String> getProducts() {
        return products;
    }
}
