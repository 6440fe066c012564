/*
 * Handles a loaded product list by registering it with the activity and matching each product id
 * against two string resources, one for the monthly container and one for the yearly container. A
 * match with at least one offer shows the first offer's first pricing phase price plus a suffix. A
 * match without offers hides its container, and both kinds of match get a click listener of type 1
 * or 2.
 */
package app.subscription.ui;

import android.view.View;
import android.widget.TextView;

import com.lorlavik.note.iab.SubscriptionActivity;

import java.util.Iterator;
import java.util.List;

import callback.ArrayCallback;

import billing.PricingPhase;
import billing.ProductDetails;
import billing.SubscriptionOffer;

import np.NPFog;

public final class PriceListUpdater implements ArrayCallback {

    public final SubscriptionActivity activity;
    public final TextView monthlyPriceView;
    public final View monthlyContainer;
    public final TextView yearlyPriceView;
    public final View yearlyContainer;

    public PriceListUpdater(SubscriptionActivity activity, TextView monthlyPriceView, View monthlyContainer, TextView yearlyPriceView, View yearlyContainer) {
        this.activity = activity;
        this.monthlyPriceView = monthlyPriceView;
        this.monthlyContainer = monthlyContainer;
        this.yearlyPriceView = yearlyPriceView;
        this.yearlyContainer = yearlyContainer;
    }

    @Override
    public void onResult(List productItems) {
        SubscriptionActivity activity = this.activity;
        activity.addLoadedItems(productItems);
        Iterator iterator = productItems.iterator();
        while (iterator.hasNext()) {
            ProductDetails productItem = (ProductDetails) iterator.next();
            List subscriptionOfferDetails = productItem.subscriptionOfferDetails;
            String productId = productItem.productId;
            if (activity.getString(NPFog.d(2136725485)).equals(productId)) {
                View container = this.monthlyContainer;
                if (subscriptionOfferDetails != null && subscriptionOfferDetails.size() > 0 && subscriptionOfferDetails.get(0) != null) {
                    // Text is built as price, slash, resource string; for example, a formatted
                    // price of 4.99 gives 4.99/ followed by the suffix. Only the offer list is
                    // checked, so the first offer's phase list must be non-empty or get(0) throws.
                    String text = ((PricingPhase) ((SubscriptionOffer) subscriptionOfferDetails.get(0)).pricingPhases.phaseList.get(0)).formattedPrice + "/" + activity.getString(NPFog.d(2136725210));
                    monthlyPriceView.setText(text);
                } else {
                    container.setVisibility(View.GONE);
                }

                // Type 1 here and type 2 for yearly select the Month and Year analytics labels in
                // ProductClickListener.
                container.setOnClickListener(new ProductClickListener(activity, productItem, 1));
            } else if (activity.getString(NPFog.d(2136725484)).equals(productId)) {
                View container = this.yearlyContainer;
                if (subscriptionOfferDetails != null && subscriptionOfferDetails.size() > 0 && subscriptionOfferDetails.get(0) != null) {
                    String text = ((PricingPhase) ((SubscriptionOffer) subscriptionOfferDetails.get(0)).pricingPhases.phaseList.get(0)).formattedPrice + "/" + activity.getString(NPFog.d(2136725449));
                    yearlyPriceView.setText(text);
                } else {
                    container.setVisibility(View.GONE);
                }

                container.setOnClickListener(new ProductClickListener(activity, productItem, 2));
            }
        }
    }
}
