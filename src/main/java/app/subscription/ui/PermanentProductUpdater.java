/*
 * Handles a loaded product list by handing the whole list to the activity and then looking for the
 * product whose id equals a string resource. For that product it shows the one-time offer's
 * formatted price, sets a tip text and reveals an icon when those views exist. If there is no
 * one-time offer, it hides the container instead, and either way the container gets a click
 * listener of type 0.
 */
package app.subscription.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlavik.note.R;
import com.lorlavik.note.iab.SubscriptionActivity;

import java.util.Iterator;
import java.util.List;

import callback.ArrayCallback;

import billing.OneTimeOffer;
import billing.ProductDetails;

import np.NPFog;

public final class PermanentProductUpdater implements ArrayCallback {
    public final SubscriptionActivity activity;
    public final TextView permanentPriceView;
    public final View permanentContainer;

    public PermanentProductUpdater(SubscriptionActivity activity, TextView permanentPriceView, View permanentContainer) {
        this.activity = activity;
        this.permanentPriceView = permanentPriceView;
        this.permanentContainer = permanentContainer;
    }

    @Override
    public void onResult(List productItems) {
        SubscriptionActivity activity = this.activity;
        // Items are registered with the activity before filtering, so every product is kept, not
        // only the matching one.
        activity.addLoadedItems(productItems);
        Iterator iterator = productItems.iterator();

        while (iterator.hasNext()) {
            ProductDetails productItem = (ProductDetails) iterator.next();
            OneTimeOffer permanentOffer = productItem.getOneTimeOffer();
            String productID = productItem.productId;
            // Calling equals on the resource string keeps a null productId from throwing. If
            // several items match, the last one's price and listener win.
            if (activity.getString(NPFog.d(2136725347)).equals(productID)) {
                View container = this.permanentContainer;
                if (permanentOffer != null) {
                    String priceText = permanentOffer.formattedPrice;
                    permanentPriceView.setText(priceText);
                    // These views may be absent from the layout, so each is updated only when
                    // found.
                    TextView subscriptionTip = activity.findViewById(NPFog.d(2134955431));
                    if (subscriptionTip != null) {
                        subscriptionTip.setText(R.string.permanent_tip);
                    }

                    ImageView subscriptionIcon = activity.findViewById(NPFog.d(2134955955));
                    if (subscriptionIcon != null) {
                        subscriptionIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    container.setVisibility(View.GONE);
                }

                // Attached even when the container was just hidden.
                container.setOnClickListener(new ProductClickListener(activity, productItem, 0));
            }
        }
    }
}
