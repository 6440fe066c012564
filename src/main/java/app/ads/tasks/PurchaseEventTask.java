package app.ads.tasks;

import M5.b_2;

import t7.h;

import M7.w_2;
import M7.D_2;
import M7.f0_2;

import functions.Action0;

import kotlin.Unit;

import R7.n_2;
import R7.c_2;

/**
 * Mode 0 queries the subscription purchases and mode 1 the in-app items. Any other value launches
 * the product support check (AdSuspendTask 0) and then hands a mode 1 task and a mode 0 task to runWhenConnected.
 */
public final class PurchaseEventTask implements Action0 {
    public final BillingManager manager;
    public final int mode;

    public PurchaseEventTask(BillingManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                manager.queryPurchases("subs", "purchase_subs_product");
                return unit;
            case 1:
                manager.queryPurchases("inapp", "purchase_in_app_item_product");
                return unit;
            default: {
                h context = b_2.v(new f0_2(), n_2.a);
                w_2.i(new c_2(context), D_2.a, new AdSuspendTask(manager, null, 0), 2);
                manager.runWhenConnected(new PurchaseEventTask(manager, 1));
                manager.runWhenConnected(new PurchaseEventTask(manager, 0));
                return unit;
            }
        }
    }
}
