package Z0;

import app.async.TaskRunner;

import billing.BillingClientStateListener;
import billing.BillingManager;
import billing.BillingNotifier;
import billing.BillingResult;

/**
 * Merged by R8 over the billing builders (Z0.c_2): kind 10 is the product query builder (p product
 * id, q product type); kind 9 is the BillingManager's connection listener. Its setup result goes to
 * the main thread, where TaskRunner 14 runs the action and the queued requests; a lost connection
 * resets the manager there (BillingNotifier 2), so the next request connects again.
 */
public final class e extends c_2 implements BillingClientStateListener {
    public final Object owner;
    public final Object action;

    public e(int kind, boolean unused) {
        super(kind, unused);
        this.owner = null;
        this.action = null;
    }

    public e(int kind, Object owner, Object action) {
        super(kind, false);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        BillingManager manager = (BillingManager) owner;
        manager.mainHandler.post(new TaskRunner(result, manager, action, 14));
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingManager manager = (BillingManager) owner;
        manager.mainHandler.post(new BillingNotifier(manager, 2));
    }
}
