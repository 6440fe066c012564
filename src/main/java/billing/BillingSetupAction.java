/*
 * Action whose variant chooses between two purchase queries and a setup step. The setup step
 * launches ProductSupportCheckCoroutine through w_2.i, then passes a variant 1 action and then a
 * variant 0 action to runWhenConnected. So when both are queued, in-app purchases are requested
 * before subscriptions.
 */
package billing;

import M7.D_2;
import M7.f0_2;
import M7.w_2;

import R7.n_2;

/**
 * Queries subscription purchases (variant 0) or in-app purchases (variant 1); any other variant starts the
 * feature support check and queues both purchase queries.
 */
public final class BillingSetupAction implements C7.a_2 {
    public final int variant;
    public final BillingManager manager;

    public BillingSetupAction(BillingManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final Object a() {
        // Every branch returns this same p7.k.a value.
        p7.k interface_ = p7.k.a;
        BillingManager manager = this.manager;
        switch (variant) {
            case 0: {
                manager.queryPurchases("subs", "purchase_subs_product");
                return interface_;
            }
            case 1: {
                manager.queryPurchases("inapp", "purchase_in_app_item_product");
                return interface_;
            }
            default: {
                f0_2 hash_map = new f0_2();
                T7.e state_flow = D_2.a;
                t7.h handler_context = M5.b_2.v(hash_map, n_2.a);
                w_2.i(new R7.c_2(handler_context), D_2.a, new ProductSupportCheckCoroutine(manager, null), 2);
                manager.runWhenConnected(new BillingSetupAction(manager, 1));
                manager.runWhenConnected(new BillingSetupAction(manager, 0));
                return interface_;
            }
        }
    }
}
