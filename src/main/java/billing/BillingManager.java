/*
 * Central billing entry point, created on first use through lazyInstance with
 * BillingManagerFactory. runWhenConnected gates every action on the isReady and isConnecting
 * flags: it runs the action at once, queues it in pendingRequests, or starts a connection.
 * queryProductDetails checks the products, builds request params and hands the answer to
 * ProductDetailsResponseHandler, which can retry through retryHandler. The billingClient and prefs
 * fields must be assigned before use; when either is null, its method calls D7.i_2.h and throws.
 */
package billing;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.TaskRunnable;

import callbacks.ProductsCallback;

import com.lorlavik.note.NoteApplication;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzie;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import purchases.PurchaseHistoryListener;

import t1.l_2;

/**
 * Wraps the billing client: connects on demand, queues work until the connection is ready, queries product
 * details and purchases, and launches purchase flows.
 */
public final class BillingManager {

    /**
     * getInstance casts this holder's getValue result, so every caller gets whatever object the
     * holder returns.
     */
    public static final p7.i_2 lazyInstance;

    static {
        BillingManagerFactory factory = new BillingManagerFactory();
        lazyInstance = new p7.i_2(factory);
    }
    /**
     * Main-looper handler that takes product results and BillingNotifier posts.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public NoteApplication application;

    public t1.b_2 billingClient;

    public SharedPreferences prefs;

    /**
     * Holds actions accepted by runWhenConnected while isConnecting is true. BillingNotifier's
     * default variant clears them without running them.
     */
    public final ArrayList<C7.a_2> pendingRequests = new ArrayList();

    /**
     * Main-looper handler that ProductDetailsResponseHandler uses to post its delayed retries.
     */
    public final Handler retryHandler = new Handler(Looper.getMainLooper());

    /**
     * Copy-on-write list, so BillingNotifier can iterate it while listeners are added or removed
     * without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<BillingListener> listeners = new CopyOnWriteArrayList<>();

    public boolean connected;

    /**
     * Together with isConnecting, decides what runWhenConnected does. BillingNotifier's default
     * variant sets both to false.
     */
    public boolean isReady;

    public boolean isConnecting;


    /**
     * Returns the shared {@code BillingManager} instance.
     */
    public static final BillingManager getInstance() {
        return (BillingManager) lazyInstance.getValue();
    }

    /**
     * Runs the action now when ready, queues it while connecting, or otherwise starts connecting.
     */
    public final void runWhenConnected(C7.a_2 action) {
        // The ready check wins over the connecting check, so when both flags are true the action
        // runs immediately.
        boolean ready = this.isReady;
        boolean connecting = this.isConnecting;
        if (ready) {
            action.a();
            return;
        }
        if (connecting) {
            this.pendingRequests.add(action);
            return;
        }
        // Set before connecting, so calls that arrive while the connection is being made are
        // queued instead of starting a second connection.
        this.isConnecting = true;
        try {
            t1.b_2 client = this.billingClient;
            if (client == null) {
                D7.i_2.h("mBillingClient");
                throw null;
            }
            // The action is handed to the connect callback object and is not added to
            // pendingRequests.
            client.e(new Z0.e(9, this, action));
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the flag that ProductSupportCheckCoroutine stores. It is false when the flag was never
     * written, and prefs must be set.
     */
    public final boolean isProductDetailsSupported() {
        SharedPreferences sp = this.prefs;
        if (sp != null) {
            return sp.getBoolean("product_detail_support", false);
        }
        D7.i_2.h("SP");
        throw null;
    }

    public final void launchPurchaseFlow(Activity activity, l_2 details) {
        details.toString();
        // The purchase is deferred through runWhenConnected as a variant 0 PurchaseFlowAction
        // carrying the activity.
        runWhenConnected(new PurchaseFlowAction(details, this, activity));
    }

    /**
     * retryCount counts earlier attempts. Callers in this code pass 0, and
     * ProductDetailsResponseHandler retries only while the count is below 2.
     */
    public final void queryProductDetails(ArrayList products, ProductsCallback callback, int retryCount) {
        // Holding the callback weakly lets a pending query outlive the screen's callback, and the
        // response handler returns silently once that callback has been collected.
        WeakReference weakReference = new WeakReference(callback);
        ArrayList productParams = new ArrayList<>();
        Set productTypes = new LinkedHashSet<>();

        // Each product needs an id and a type other than first_party. A mixed list, such as one
        // subs entry and one inapp entry, throws after the loop.
        for (ProductInfo info : (ArrayList<ProductInfo>) products) {
            productTypes.add(info.type);
            Z0.e builder = new Z0.e(10, false);
            String productId = info.productId;
            builder.p = productId;
            // The type is assigned to builder.q inside this condition, so the null check on
            // builder.q below sees it.
            if ("first_party".equals(builder.q = info.type)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            } else if ((String) builder.p == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            } else if ((String) builder.q == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            } else {

                productParams.add(new t1.m_2(builder));

            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // An empty input list posts a variant 26 TaskRunnable with the callback instead of sending
        // a query.
        if (productParams.isEmpty()) {
            mainHandler.post(new TaskRunnable(callback, 26));
            return;
        }
        t1.b_2 billing_client = this.billingClient;
        if (billing_client == null) {
            D7.i_2.h("mBillingClient");
            throw null;
        }
        i3.a_2 product_details_params_builder = new i3.a_2();
        if (productParams.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Repeats the same-type rule on the built params, leaving out entries whose b equals
        // play_pass_subs.
        HashSet productTypesSet = new HashSet();
        Iterator iterator = productParams.iterator();
        while (iterator.hasNext()) {
            t1.m_2 params2 = (t1.m_2) iterator.next();
            if (!"play_pass_subs".equals(params2.b)) {
                productTypesSet.add(params2.b);
            }
        }
        if (productTypesSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        product_details_params_builder.o = zzbt.zzj(productParams);
        if (product_details_params_builder.o == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        // The handler receives the original products list and retryCount, so a retry can resend
        // the same query.
        billing_client.d(new g.q_2(product_details_params_builder), new ProductDetailsResponseHandler(weakReference, this, retryCount, products));
    }

    /**
     * productType and storageKey both go to PurchaseHistoryListener. BillingSetupAction passes
     * subs with purchase_subs_product, and inapp with purchase_in_app_item_product.
     */
    public final void queryPurchases(String productType, String storageKey) {
        t1.b_2 billing_client = this.billingClient;
        if (billing_client == null) {
            D7.i_2.h("mBillingClient");
            throw null;
        }
        PurchaseHistoryListener purchase_history_response_listener = new PurchaseHistoryListener(productType, this, storageKey, 8);
        // If this call returns null, code 9 and MISSING_RESULT_FROM_EXECUTE_ASYNC are passed to
        // billing_client.D with the client's x() result. The listener is then called at once with
        // that result and zzbt.zzk().
        if (t1.b_2.g(new d4.f_2(billing_client, purchase_history_response_listener, productType), 30000L, new t1.o_2(0, billing_client, purchase_history_response_listener), billing_client.u(), billing_client.f()) == null) {
            t1.f_2 billing_result = billing_client.x();
            billing_client.D(9, zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC, billing_result);
            purchase_history_response_listener.a(billing_result, zzbt.zzk());
        }
    }

}
