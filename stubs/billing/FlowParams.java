// Stand-in for Play Billing's BillingFlowParams: the products (ProductParams) to buy and the flow options.
package billing;

import java.util.ArrayList;

public final class FlowParams {
    public final ArrayList productList;
    public final FlowConfig config;

    public FlowParams(ArrayList productList, FlowConfig config) {
        this.productList = productList;
        this.config = config;
    }
}
