/*
 * Action run by BillingManager that either starts a purchase flow or refreshes product prices. In
 * mode 0, built from ProductDetails and an Activity, it builds one ProductParams from the details
 * and an offer token, wraps it in FlowParams and launches the billing flow on that Activity. In
 * the other modes, built from a mode, a listener and a result list, it passes the list and the
 * listener to updateProductPrices with 0. The fields data and extra are untyped, so each branch of
 * invoke casts them to what the matching constructor stored.
 */
package app.ads.tasks;

import app.evvidor.BindHelper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import billing.BillingClient;
import billing.FlowConfig;
import billing.FlowParams;
import billing.ProductDetails;
import billing.ProductParams;
import billing.SubscriptionOffer;

import app.util.Objects2;

import com.lorlavik.note.R;
import com.google.android.gms.internal.play_billing.zzbl;

import functions.Action0;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import callback.ArrayCallback;

import app.subscription.ui.PermanentProductUpdater;
import app.subscription.ui.PriceListUpdater;

import work.FlowParamsBuilder;

public final class PurchaseLauncher implements Action0 {
    /**
     * Holds the ProductDetails in mode 0; in every other mode it holds the retryList given to the
     * first constructor.
     */
    public final Object data;
    /**
     * Holds the Activity in mode 0; in every other mode it holds the listener, which invoke casts
     * to an updater type.
     */
    public final Object extra;
    public final BillingManager manager;
    public final int mode;

    public PurchaseLauncher(int mode, BillingManager manager, ArrayCallback listener, ArrayList retryList) {
        this.mode = mode;
        this.manager = manager;
        this.data = retryList;
        this.extra = listener;
    }

    /**
     * This constructor always produces a mode 0 launcher.
     */
    public PurchaseLauncher(ProductDetails productDetails, BillingManager manager, Activity activity) {
        this.mode = 0;
        this.data = productDetails;
        this.manager = manager;
        this.extra = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                ProductDetails productDetails = (ProductDetails) data;
                BillingManager manager = this.manager;
                Activity activity = (Activity) extra;
                ArrayList productList = new ArrayList();
                BindHelper builder = new BindHelper(10);
                if ("subs".equals(productDetails.productType)) {
                    List offerDetails = productDetails.subscriptionOfferDetails;
                    if (offerDetails != null) {
                        // Only the first subscription offer is used, and its token becomes the
                        // builder's secondary value.
                        SubscriptionOffer selectedOffer = (SubscriptionOffer) offerDetails.get(0);
                        if (selectedOffer != null) {
                            String offerToken = selectedOffer.offerToken;
                            // An offer without a token ends the launch with
                            // IllegalArgumentException. This throw is outside the try block, so
                            // the caller sees it and no error toast is shown.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            builder.secondary = offerToken;
                        }
                    }
                }
                builder.primary = productDetails;
                // A one-time offer token, when present, overwrites any subscription token set
                // above, so it wins for products that have both.
                if (productDetails.getOneTimeOffer() != null) {
                    String offerToken2 = productDetails.getOneTimeOffer().offerToken;
                    if (offerToken2 != null) {
                        builder.secondary = offerToken2;
                    }
                }
                // Checks that the details were stored on the builder before ProductParams is built
                // from it.
                zzbl.zzc((ProductDetails) builder.primary, "ProductDetails is required for constructing ProductDetailsParams.");
                productList.add(new ProductParams(builder));
                // Any exception while building the flow parameters or launching the flow is
                // printed and reported as a short error toast on the activity. The action still
                // returns Unit.
                try {
                    FlowParamsBuilder flowParams = new FlowParamsBuilder(9);
                    FlowConfig flowConfig = new FlowConfig();
                    flowConfig.enabled = true;
                    flowParams.config = flowConfig;
                    flowParams.productList = new ArrayList(productList);
                    FlowParams params = flowParams.build();
                    BillingClient billingClient = manager.mBillingClient;
                    // Objects2 reports the unset client. The following throw null is reached only
                    // if that call returns, and either exception is caught below.
                    if (billingClient == null) {
                        Objects2.throwUninitializedPropertyAccessException("mBillingClient");
                        throw null;
                    }
                    Objects2.checkNotNull(billingClient.launchBillingFlow(activity, params));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList resultList = (ArrayList) data;
                PermanentProductUpdater updater = (PermanentProductUpdater) extra;
                // Mode 1 treats the listener as a PermanentProductUpdater and otherwise makes the
                // same call as the default branch.
                manager.updateProductPrices(resultList, updater, 0);
                return Unit.INSTANCE;
            }
            default: {
                ArrayList resultList = (ArrayList) data;
                // Every mode other than 0 and 1 treats the listener as a PriceListUpdater.
                PriceListUpdater updater = (PriceListUpdater) extra;
                manager.updateProductPrices(resultList, updater, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
