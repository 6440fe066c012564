/*
 * Task launched by BillingSetupAction that asks the billing client about two features and caches
 * the answer in prefs under product_detail_support. j creates a fresh instance bound to a
 * continuation, and f runs that instance's l body. l reads the old flag and writes false if either
 * check returns -2, true if both return 0, and otherwise leaves it. It posts BillingNotifier
 * variant 0 only when the stored value differs from the old one.
 */
package billing;

import android.content.SharedPreferences;
import android.os.Handler;

/**
 * Checks the billing client's feature support, stores the result under "product_detail_support" and notifies
 * the listeners when the stored value changes.
 */
public final class ProductSupportCheckCoroutine extends v7.h implements C7.p_2 {
    public final BillingManager manager;

    public ProductSupportCheckCoroutine(BillingManager manager, t7.c_2 continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        p7.k unit = p7.k.a;
        ProductSupportCheckCoroutine coroutine = (ProductSupportCheckCoroutine) j((M7.u_2) obj, (t7.c_2) obj2);
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final t7.c_2 j(Object obj, t7.c_2 continuation) {
        return new ProductSupportCheckCoroutine(this.manager, continuation);
    }

    @Override
    public final Object l(Object obj) {
        M5.b_2.y(obj);
        BillingManager iapManager = this.manager;
        t1.b_2 billing_client = iapManager.billingClient;
        if (billing_client == null) {
            D7.i_2.h("mBillingClient");
            throw null;
        }
        t1.f_2 product_detail_result = billing_client.b("fff");
        t1.b_2 billing_client2 = iapManager.billingClient;
        if (billing_client2 == null) {
            D7.i_2.h("mBillingClient");
            throw null;
        }
        t1.f_2 subscription_result = billing_client2.b("subscriptions");
        SharedPreferences sp = iapManager.prefs;
        boolean changed = false;
        if (sp == null) {
            D7.i_2.h("SP");
            throw null;
        }
        // Keeps the flag's value from before the write, so the comparison at the end can detect a
        // change.
        boolean is_supported = sp.getBoolean("product_detail_support", false);
        int i = product_detail_result.a;
        int i2 = subscription_result.a;
        // A result of -2 from either check forces false. For example, codes (0, -2) store false,
        // (0, 0) store true, and (0, 3) leave the old value, so no change is found.
        if (i == -2 || i2 == -2) {
            SharedPreferences sp2 = iapManager.prefs;
            if (sp2 == null) {
                D7.i_2.h("SP");
                throw null;
            }
            // SharedPreferences.apply updates the in-memory value at once and saves to disk later,
            // so the re-read below already sees the new value.
            sp2.edit().putBoolean("product_detail_support", false).apply();
        } else if (i == 0 && i2 == 0) {
            SharedPreferences sp3 = iapManager.prefs;
            if (sp3 == null) {
                D7.i_2.h("SP");
                throw null;
            }
            sp3.edit().putBoolean("product_detail_support", true).apply();
        }
        SharedPreferences sp4 = iapManager.prefs;
        if (sp4 == null) {
            D7.i_2.h("SP");
            throw null;
        }
        if (is_supported != sp4.getBoolean("product_detail_support", false)) {
            changed = true;
        }
        // Listeners receive onBillingConnected on the main looper, and only when the flag changed.
        if (changed) {
            Handler handler = iapManager.mainHandler;
            handler.post(new BillingNotifier(iapManager, 0));
        }
        return p7.k.a;
    }
}
