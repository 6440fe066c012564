/*
 * ProductsCallback for the one-time plan. It records every received product on the activity, then
 * acts only on the product whose c field equals the plan_1_id string. That product's pricing is
 * shown in statusView, or the container is hidden when a() returns null.
 */
package ui.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.ProductsCallback;

import com.lorlavik.note.R;
import com.lorlavik.note.iab.SubscriptionActivity;

import java.util.Iterator;
import java.util.List;

import t1.i_2;
import t1.l_2;

/**
 * Shows the one-time purchase price once product details arrive, and wires up its click handler.
 */
public final class SubscriptionStatusCallback implements ProductsCallback {
    public final SubscriptionActivity activity;
    public final TextView statusView;
    public final View container;


    public SubscriptionStatusCallback(SubscriptionActivity activity, TextView statusView, View container) {
        this.activity = activity;
        this.statusView = statusView;
        this.container = container;
    }

    /**
     * Hides the plan's view when the product has no one-time offer; otherwise shows its price.
     */
    @Override
    public final void onDetailsReceived(List list) {
        // Every product is recorded before filtering, including products that belong to other
        // plans.
        activity.addLoadedItems(list);

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            l_2 product = (l_2) iterator.next();
            i_2 pricingPhases = product.a();
            if (activity.getString(R.string.plan_1_id).equals(product.c)) {
                if (pricingPhases == null) {
                    container.setVisibility(View.GONE);
                } else {
                    statusView.setText(pricingPhases.a);
                    // The lifetime label and the divider are looked up on the activity and skipped
                    // when the layout does not contain them.
                    TextView tvProPlan = activity.findViewById(R.id.tvProPlan);
                    if (tvProPlan != null) {
                        tvProPlan.setText(R.string.lifetime_pro);
                    }
                    ImageView oneLineDivider = activity.findViewById(R.id.view_inapp_one_time_divider);
                    if (oneLineDivider != null) {
                        oneLineDivider.setVisibility(View.VISIBLE);
                    }
                }
                // The click listener is attached even when the container was hidden, with variant
                // 0 so that clicks log Permanent.
                container.setOnClickListener(new PlanClickListener(activity, product, 0));
            }
        }
    }
}
