/*
 * Click listener that the subscription screen's callbacks attach to each plan's view: variant 0
 * from the one-time plan, 1 from the monthly plan and 2 from the yearly plan. It logs
 * Subscription_Product_Clicked with Permanent, Month or Year. Every variant then launches the
 * purchase flow for its product through the BillingManager instance, which connects first if
 * needed.
 */
package ui.subscription;

import android.view.View;

import analytics.Analytics;

import billing.BillingManager;

import com.lorlavik.note.iab.SubscriptionActivity;

import t1.l_2;

/**
 * Logs which plan was clicked and launches the purchase flow for its product.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final int variant;
    public final SubscriptionActivity activity;
    public final l_2 product;

    public PlanClickListener(SubscriptionActivity activity, l_2 product, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                Analytics.logEvent("Subscription_Product_Clicked", "Product", "Permanent");
                BillingManager.getInstance().launchPurchaseFlow(activity, product);
                return;
            }
            case 1: {
                Analytics.logEvent("Subscription_Product_Clicked", "Product", "Month");
                BillingManager.getInstance().launchPurchaseFlow(activity, product);
                return;
            }
            default: {
                Analytics.logEvent("Subscription_Product_Clicked", "Product", "Year");
                BillingManager.getInstance().launchPurchaseFlow(activity, product);
            }
        }
    }
}
