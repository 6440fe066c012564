package app.ads.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.ArrayCallback;

import billing.BillingClientStateListener;
import billing.BillingResult;
import billing.Purchase;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import prefs.Preferences;

/**
 * The app's billing: one client (set up by NoteApplication with the "iab_file" preferences),
 * connected on demand; work waits in pendingRequests until the connection is ready. After each purchase check the observers hear whether the premium purchase holds.
 */
public final class BillingManager {

    private static volatile BillingManager sInstance;

    public boolean initialized;
    public Context mContext;
    public SharedPreferences SP;
    public m3.b_2 mBillingClient;

    public final CopyOnWriteArrayList<ResultCallback> observers = new CopyOnWriteArrayList<>();
    public final ArrayList<Function0> pendingRequests = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler retryHandler = new Handler(Looper.getMainLooper());

    public volatile boolean isReady;
    public volatile boolean isConnecting;

    public static BillingManager getInstance() {
        if (sInstance == null) {
            synchronized (BillingManager.class) {
                if (sInstance == null) {
                    sInstance = new BillingManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isReady() {
        return isReady;
    }

    /** Product details are supported (stored by the feature check). */
    public boolean isAvailable() {
        return SP != null && SP.getBoolean("product_detail_support", false);
    }

    /** Runs the action once connected: now when ready, queued while connecting, else connects. */
    public void runWhenConnected(final Function0 action) {
        if (isReady) {
            action.invoke();
            return;
        }
        if (isConnecting) {
            pendingRequests.add(action);
            return;
        }
        isConnecting = true;
        if (mBillingClient == null) {
            throw new IllegalStateException("lateinit property mBillingClient has not been initialized");
        }
        mBillingClient.e(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // As TaskRunner case 14: on OK the action runs, then every queued request.
                if (result.responseCode == BillingResult.OK) {
                    isReady = true;
                    isConnecting = false;
                    action.invoke();
                    for (Function0 request : pendingRequests) {
                        request.invoke();
                    }
                }
                pendingRequests.clear();
            }

            @Override
            public void onBillingServiceDisconnected() {
                isReady = false;
                isConnecting = false;
            }
        });
    }

    /** Asks the client for the subscriptions bought and tells the observers the outcome. */
    public void checkPurchases() {
        runWhenConnected(() -> {
            mBillingClient.queryPurchasesAsync("subs", this::onPurchases);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** New purchases (PurchasesListener kind 13): the premium state is checked again. */
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        checkPurchases();
    }

    void onPurchases(BillingResult result, List purchases) {
        if (result.responseCode != BillingResult.OK) {
            return;
        }
        boolean vip = purchases != null && !purchases.isEmpty();
        if (vip) {
            Preferences.putBoolean("iab_info", "PREF_KEY_IS_VIP", true);
        }
        mainHandler.post(new ListenerNotifier(this, vip ? 0 : 1));
    }

    /** Starts the store's purchase flow for the product (PurchaseLauncher mode 0) once connected. */
    public void launchPurchase(android.app.Activity activity, billing.ProductDetails product) {
        runWhenConnected(new PurchaseLauncher(product, this, activity));
    }

    /**
     * Asks the store for the products' details; ProductDetailsHandler hands them (or the failure)
     * to the listener on the main thread and retries transient failures, counting in retryCount.
     */
    public void updateProductPrices(ArrayList products, ArrayCallback listener, int retryCount) {
        if (mBillingClient == null) {
            throw new IllegalStateException("lateinit property mBillingClient has not been initialized");
        }
        ProductDetailsHandler handler = new ProductDetailsHandler(new WeakReference(listener), this, retryCount, products);
        mBillingClient.queryProductDetailsAsync(products, handler::onProductDetailsResponse);
    }

    /**
     * Asks the client for the purchases of the type and stores their product ids as a JSON array
     * under storageKey ("" for none), where AppUtils.hasPurchases reads them. A failed query leaves
     * the stored value as it is.
     */
    public void queryPurchases(String productType, String storageKey) {
        if (mBillingClient == null) {
            throw new IllegalStateException("lateinit property mBillingClient has not been initialized");
        }
        mBillingClient.queryPurchasesAsync(productType, (result, purchases) -> {
            if (result.responseCode != BillingResult.OK) {
                return;
            }
            JSONArray products = new JSONArray();
            for (Object purchase : purchases) {
                for (String product : ((Purchase) purchase).getProducts()) {
                    products.put(product);
                }
            }
            SP.edit().putString(storageKey, products.length() > 0 ? products.toString() : "").apply();
        });
    }
}
