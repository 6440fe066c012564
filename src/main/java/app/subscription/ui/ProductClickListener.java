/*
 * Starts a purchase when a product container is tapped. It logs a Subscription_Product_Clicked
 * event labelled by type and then asks the BillingManager singleton to launch the purchase flow
 * for the stored product from the activity.
 */
package app.subscription.ui;

import android.view.View;

import com.lorlavik.note.iab.SubscriptionActivity;

import analytics.Analytics;

import app.ads.tasks.BillingManager;

import billing.ProductDetails;

public final class ProductClickListener implements View.OnClickListener {
    public final int type;
    public final SubscriptionActivity activity;
    public final ProductDetails product;

    public ProductClickListener(SubscriptionActivity activity, ProductDetails product, int type) {
        this.type = type;
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        int type = this.type;
        ProductDetails product = this.product;
        SubscriptionActivity activity = this.activity;
        // Type 0 is logged as Permanent, 1 as Month and any other value as Year. The purchase call
        // is the same in every branch, so type only changes the analytics label.
        switch (type) {
            case 0:
                int flags = SubscriptionActivity.NO_FLAGS;
                Analytics.logEvent("Subscription_Product_Clicked", "Product", "Permanent");
                BillingManager.getInstance().launchPurchase(activity, product);
                break;
            case 1:
                flags = SubscriptionActivity.NO_FLAGS;
                Analytics.logEvent("Subscription_Product_Clicked", "Product", "Month");
                BillingManager.getInstance().launchPurchase(activity, product);
                break;
            default:
                flags = SubscriptionActivity.NO_FLAGS;
                Analytics.logEvent("Subscription_Product_Clicked", "Product", "Year");
                BillingManager.getInstance().launchPurchase(activity, product);
        }

    }
}
