// Stand-in for Play Billing's BillingFlowParams.Builder as the code names it: productList and
// config are set, then build() makes the FlowParams. The int is the kind R8 gave it; unused.
package work;

import java.util.ArrayList;

import billing.FlowConfig;
import billing.FlowParams;

public final class FlowParamsBuilder {
    public final int kind;
    public FlowConfig config;
    public ArrayList productList;

    public FlowParamsBuilder(int kind) {
        this.kind = kind;
    }

    public FlowParams build() {
        if (productList == null || productList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new FlowParams(productList, config);
    }
}
