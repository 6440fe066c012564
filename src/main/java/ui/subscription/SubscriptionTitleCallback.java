/*
 * ProductsCallback for the monthly and yearly plans. It records every product on the activity,
 * then matches each product's c against plan_6_id and plan_12_id. The plan_6_id product writes to
 * titleView and container and gets listener variant 1. The plan_12_id product writes to priceView
 * and priceContainer and gets variant 2.
 */
package ui.subscription;

import android.view.View;
import android.widget.TextView;

import callbacks.ProductsCallback;

import com.lorlavik.note.R;
import com.lorlavik.note.iab.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import t1.j_2;
import t1.k;
import t1.l_2;

/**
 * Shows the monthly and yearly subscription prices once product details arrive, and wires up their click handlers.
 */
public final class SubscriptionTitleCallback implements ProductsCallback {

    public final SubscriptionActivity activity;
    public final TextView titleView;
    public final View container;
    public final TextView priceView;
    public final View priceContainer;

    public SubscriptionTitleCallback(SubscriptionActivity activity, TextView titleView, View container,
                                     TextView priceView, View priceContainer) {
        this.activity = activity;
        this.titleView = titleView;
        this.container = container;
        this.priceView = priceView;
        this.priceContainer = priceContainer;
    }

    /**
     * Hides a plan's view when the product has no offer; otherwise shows the first pricing phase's price.
     */
    @Override
    public final void onDetailsReceived(List list) {
        activity.addLoadedItems(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            l_2 product = (l_2) iterator.next();
            // The price text is field a of the first element of b.o in the first element of h_2,
            // then a slash and the localized month or year string, for example 4.99/month. An
            // empty b.o list is not checked before get(0).
            List offers = product.h_2;
            if (activity.getString(R.string.plan_6_id).equals(product.c)) {
                // A null or empty h_2, or a null first entry, hides the plan's view instead of
                // setting text.
                if (offers != null && offers.size() > 0 && offers.get(0) != null) {
                    titleView.setText(((j_2) ((ArrayList) ((k) offers.get(0)).b.o).get(0)).a + "/" + activity.getString(R.string.month));
                } else {
                    container.setVisibility(View.GONE);
                }
                // The listener is set whether or not the container was hidden; variant 1 logs
                // Month and variant 2 logs Year.
                container.setOnClickListener(new PlanClickListener(activity, product, 1));
            } else if (activity.getString(R.string.plan_12_id).equals(product.c)) {
                if (offers != null && offers.size() > 0 && offers.get(0) != null) {
                    priceView.setText(((j_2) ((ArrayList) ((k) offers.get(0)).b.o).get(0)).a + "/" + activity.getString(R.string.year));
                } else {
                    priceContainer.setVisibility(View.GONE);
                }
                priceContainer.setOnClickListener(new PlanClickListener(activity, product, 2));
            }
        }
    }
}
