package app.ads.tasks;

import com.bumptech.glide.b_2;

import contexts.CoroutineContextElement;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers2;
import coroutines.JobBuilder;

import functions.Action0;

import kotlin.Unit;

import scopes.ContextHolder;
import scopes.ScopeWrapper;

/**
 * Mode 0 logs the subscription purchase event and mode 1 the in-app item event. Any other value
 * launches ProductCoroutine and then hands a mode 1 task and a mode 0 task to executeOrQueue.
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
                manager.logEvent("subs", "purchase_subs_product");
                return unit;
            case 1:
                manager.logEvent("inapp", "purchase_in_app_item_product");
                return unit;
            default: {
                CoroutineContextElement context = b_2.u(new JobBuilder(), ContextHolder.context);
                CoroutineLauncher.launch(new ScopeWrapper(context), Dispatchers2.dispatcher, null, new ProductCoroutine(manager, null, 0), 2);
                manager.executeOrQueue(new PurchaseEventTask(manager, 1));
                manager.executeOrQueue(new PurchaseEventTask(manager, 0));
                return unit;
            }
        }
    }
}
