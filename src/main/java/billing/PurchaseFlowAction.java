/*
 * One action class covering three jobs, chosen by variant. BillingManager.launchPurchaseFlow
 * submits variant 0 through runWhenConnected: it builds purchase params from product details and
 * an activity, launches the flow, and shows a toast if that fails. Variants 1 and 2 pass a product
 * list and a subscription-screen callback to queryProductDetails with a retry count of 0. Each
 * branch casts payload and callback to the type its variant expects.
 */
package billing;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import callbacks.ProductsCallback;

import com.lorlavik.note.R;
import com.google.android.gms.internal.play_billing.zzbg;

import java.util.ArrayList;
import java.util.List;

import t1.k;
import t1.l_2;

import ui.subscription.SubscriptionStatusCallback;
import ui.subscription.SubscriptionTitleCallback;

/**
 * Launches the purchase flow for a product (variant 0) or queries product details for one of the
 * subscription screen's callbacks.
 */
public final class PurchaseFlowAction implements C7.a_2 {
    public final BillingManager manager;
    public final int variant;
    public final Object payload;
    public final Object callback;

    /**
     * Purchase constructor: fixes variant 0, with the product details as payload and the activity
     * as callback.
     */
    public PurchaseFlowAction(l_2 product, BillingManager manager, Activity activity) {
        this.variant = 0;
        this.payload = product;
        this.manager = manager;
        this.callback = activity;
    }

    /**
     * Query constructor: variant 1 needs a SubscriptionStatusCallback and any other variant a
     * SubscriptionTitleCallback, or the cast fails when the action runs.
     */
    public PurchaseFlowAction(int variant, ArrayList list, BillingManager manager, ProductsCallback callback) {
        this.variant = variant;
        this.manager = manager;
        this.payload = list;
        this.callback = callback;
    }

    @Override
    public final Object a() {

        switch (variant) {
            case 0: {
                BillingManager manager = this.manager;
                Activity activity = (Activity) this.callback;
                ArrayList product_detail_params_list = new ArrayList<>();
                Z0.c_2 product_detail_params_builder = new Z0.c_2(12, false);
                l_2 product_details = (l_2) this.payload;
                // For subs products the first offer's token goes into builder.q. An empty offer
                // list or an empty token throws here, outside the try below, so the exception
                // reaches whoever ran the action.
                if ("subs".equals(product_details.d)) {
                    List offer_tokens = product_details.h_2;
                    if (offer_tokens != null) {
                        k offer_details = (k) offer_tokens.get(0);
                        if (offer_details != null) {
                            String string = offer_details.a;
                            if (TextUtils.isEmpty(string)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            product_detail_params_builder.q = string;
                        }
                    }
                }

                product_detail_params_builder.p = product_details;

                // When a() returns an object whose b is non-null, that string replaces whatever
                // builder.q holds, including a subscription token.
                if (product_details.a() != null) {
                    t1.i_2 offer_details = product_details.a();
                    String string = offer_details.b;
                    if (string != null) {
                        product_detail_params_builder.q = string;
                    }
                }

                zzbg.zzc((l_2) product_detail_params_builder.p, "ProductDetails is required for constructing ProductDetailsParams.");
                product_detail_params_list.add(new t1.d_2(product_detail_params_builder));
                // Only failures while building the flow params or launching are caught; they print
                // a stack trace and show the purchase-failed toast on the activity.
                try {

                    M2.a_2 builder = new M2.a_2(12);
                    t1.e billing_flow_params_builder = new t1.e();
                    billing_flow_params_builder.a = true;
                    builder.q = billing_flow_params_builder;
                    builder.p = new ArrayList<>(product_detail_params_list);

                    A0.e build = builder.c();

                    t1.b_2 billing_client = manager.billingClient;
                    if (billing_client != null) {
                        t1.f_2 billing_result = billing_client.c(activity, build);

                        D7.i_2.b(billing_result);
                    } else {
                        D7.i_2.h("mBillingClient");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.act_subs_purchase_failed_and_retry, Toast.LENGTH_SHORT).show();
                }
                return p7.k.a;
            }
            case 1: {
                // Starts the retry count at 0, the lowest count from which
                // ProductDetailsResponseHandler schedules retries.
                this.manager.queryProductDetails((ArrayList) this.payload, (SubscriptionStatusCallback) this.callback, 0);
                return p7.k.a;
            }
            default: {
                BillingManager billing_manager = this.manager;

                ArrayList products = (ArrayList) this.payload;

                SubscriptionTitleCallback productDetailsCallback = (SubscriptionTitleCallback) this.callback;
                billing_manager.queryProductDetails(products, productDetailsCallback, 0);
                return p7.k.a;
            }
        }
    }
}
