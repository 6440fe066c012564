// Stand-in for Play Billing's BillingClient (obfuscated m3.b_2). No Play Store: the client
// connects at once, and every query answers that nothing was bought (UNPAID). Purchase flows
// report the item unavailable.
package m3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import billing.BillingClientStateListener;
import billing.BillingResult;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;

public class b_2 extends billing.BillingClient {

    public final Context context;
    public final qe.b_2 pendingPurchasesParams;
    public final PurchasesUpdatedListener purchasesListener;
    public final a_2 builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;

    public b_2(qe.b_2 pendingPurchasesParams, Context context, PurchasesUpdatedListener listener, a_2 builder) {
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.context = context;
        this.purchasesListener = listener;
        this.builder = builder;
    }

    public b_2(qe.b_2 pendingPurchasesParams, Context context, a_2 builder) {
        this(pendingPurchasesParams, context, null, builder);
    }

    /** isReady */
    public boolean c() {
        return connected;
    }

    /** startConnection: set up at once; the result comes on the main thread. */
    public void e(BillingClientStateListener listener) {
        connected = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new f_2(BillingResult.OK, "")));
    }

    /** endConnection */
    public void a() {
        connected = false;
    }

    /** isFeatureSupported: subscriptions and product details are supported. */
    public f_2 b(String feature) {
        if (!connected) {
            return new f_2(BillingResult.SERVICE_DISCONNECTED, "Billing service is not connected");
        }
        return "subscriptions".equals(feature) || "fff".equals(feature)
                ? new f_2(BillingResult.OK, "")
                : new f_2(BillingResult.FEATURE_NOT_SUPPORTED, "Unsupported feature " + feature);
    }

    /** queryPurchasesAsync: nothing was bought. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        f_2 result = connected ? new f_2(BillingResult.OK, "")
                : new f_2(BillingResult.SERVICE_DISCONNECTED, "Billing service is not connected");
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, new ArrayList()));
    }

    /** launchBillingFlow: there is no store to buy from, so the item is unavailable. */
    @Override
    public BillingResult launchBillingFlow(android.app.Activity activity, billing.FlowParams params) {
        if (!connected) {
            return new f_2(BillingResult.SERVICE_DISCONNECTED, "Billing service is not connected");
        }
        return new f_2(BillingResult.ITEM_UNAVAILABLE, "No store on this device");
    }

    /**
     * queryProductDetailsAsync: there is no store, so no product is known: OK with an empty list
     * (SERVICE_DISCONNECTED when not connected), on the main thread.
     */
    public void queryProductDetailsAsync(java.util.List products, billing.ProductDetailsResponseListener listener) {
        t1.f_2 result = connected ? new t1.f_2(BillingResult.OK, "")
                : new t1.f_2(BillingResult.SERVICE_DISCONNECTED, "Billing service is not connected");
        mainHandler.post(() -> listener.onProductDetailsResponse(result, new C1.b_2(new ArrayList())));
    }
}
