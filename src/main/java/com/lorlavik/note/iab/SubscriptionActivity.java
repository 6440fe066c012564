/*
 * Shows the purchase page. It tints three purchase buttons and registers a subscription observer
 * with the shared BillingManager. Once the billing client is connected, it asks for two
 * subscription products and one in-app product, and PriceListUpdater and PermanentProductUpdater
 * turn the results into button updates. onResume starts three staggered fade runnables on one
 * Handler, onPause cancels any still pending, and onDestroy undoes the onCreate registration and
 * drops both listeners. addLoadedItems gathers product lists across calls and shows a toast when a
 * later call leaves the total below three.
 */
package com.lorlavik.note.iab;

import analytics.Analytics;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import app.splash.ActivityHost;

import app.ads.tasks.BillingManager;
import app.ads.tasks.PurchaseLauncher;
import billing.ProductInfo;

import ads.internal.ClickListener;

import com.lorlavik.note.R;

import common.WindowHelper;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import app.subscription.ui.FadeInOutRunnable;
import app.subscription.ui.PermanentProductUpdater;
import app.subscription.ui.PriceListUpdater;

import callback.ArrayCallback;

import config.FeatureFlags;

import androidx.core.content.ContextCompat;

import app.home.ui.SubscriptionCallback;

import theme.ColorPalette;

public class SubscriptionActivity extends ActivityHost {
    public static final int NO_FLAGS = 0;
    public View closeButton;
    public View restoreButton;
    public View vipBanner;
    /**
     * Set on the first onResume and never cleared, so the fade runnables are posted at most once
     * per instance; any that onPause removed before they ran are not posted again.
     */
    public boolean animationStarted;
    /**
     * Raw list built up by addLoadedItems; null means nothing has arrived yet, and onCreate resets
     * it before the product requests go out.
     */
    public ArrayList loadedItems;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run there;
     * onPause clears all of its callbacks.
     */
    public final Handler handler = new Handler();
    @Keep
    private ArrayCallback mInAppListener;
    @Keep
    private ArrayCallback mSubListener;

    /**
     * Added to the BillingManager observers in onCreate and removed in onDestroy; removal works
     * because both calls use this same final instance.
     */
    public final SubscriptionCallback subscriptionObserver = new SubscriptionCallback(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(getWindow());
        setContentView(NPFog.d(2135283332));

        findViewById(NPFog.d(2134955194)).setBackgroundColor(ColorPalette.getThemeColor(this));

        if (FeatureFlags.getInstance().getBoolean("RewardFunction")) {
            findViewById(NPFog.d(2134955364)).setVisibility(View.VISIBLE);
        }

        vipBanner = findViewById(NPFog.d(2134955877));

        restoreButton = findViewById(NPFog.d(2134955141));

        closeButton = findViewById(NPFog.d(2134955286));

        BillingManager.getInstance().observers.add(subscriptionObserver);

        findViewById(NPFog.d(2134955760)).setOnClickListener(new ClickListener(this, 8));

        final TextView txtTrial = findViewById(NPFog.d(2134955995));
        final View vSubMonth = findViewById(NPFog.d(2134955996));
        // mutate gives this view its own drawable state, so the tint does not recolour other users
        // of the same resource; each of the three buttons repeats this with its own colour.
        Drawable product = ContextCompat.getDrawable(this, R.drawable.subscription_button_background_green);
        if (product != null) {
            Drawable mutate = product.mutate();
            mutate.setTint(Color.parseColor("#4CAF50"));
            vSubMonth.setBackground(mutate);
        }


        final TextView txtNoTrial = findViewById(NPFog.d(2134955994));
        final View vSubYear = findViewById(NPFog.d(2134955448));
        product = ContextCompat.getDrawable(this, R.drawable.subscription_button_background_green);
        if (product != null) {
            Drawable mutate = product.mutate();
            mutate.setTint(Color.parseColor("#25AA7C"));
            vSubYear.setBackground(mutate);
        }

        final TextView txtPayOneTime = findViewById(NPFog.d(2134955429));
        final View vPayOneTime = findViewById(NPFog.d(2134955430));
        product = ContextCompat.getDrawable(this, R.drawable.subscription_button_background_green);
        if (product != null) {
            Drawable mutate = product.mutate();
            mutate.setTint(Color.parseColor("#118660"));
            vPayOneTime.setBackground(mutate);
        }

        // Cleared before the requests below, so counting in addLoadedItems starts fresh for this
        // creation.
        loadedItems = null;
        ArrayList<ProductInfo> requestedProductList = new ArrayList<>();
        requestedProductList.add(new ProductInfo("subs", getString(NPFog.d(2136725485))));
        requestedProductList.add(new ProductInfo("subs", getString(NPFog.d(2136725484))));
        BillingManager billingManager = BillingManager.getInstance();
        PriceListUpdater subListener = new PriceListUpdater(this, txtTrial, vSubMonth, txtNoTrial, vSubYear);
        mSubListener = subListener;
        // The request runs once the billing client is connected; its results go to subListener,
        // which was handed the two subscription text and button views.
        billingManager.runWhenConnected(new PurchaseLauncher(2, billingManager, subListener, requestedProductList));

        ArrayList<ProductInfo> inapps = new ArrayList<>();
        inapps.add(new ProductInfo("inapp", getString(NPFog.d(2136725347))));
        billingManager = BillingManager.getInstance();
        PermanentProductUpdater inAppListener = new PermanentProductUpdater(this, txtPayOneTime, vPayOneTime);
        mInAppListener = inAppListener;
        billingManager.runWhenConnected(new PurchaseLauncher(1, billingManager, inAppListener, inapps));

        Analytics.logEvent("Subscription_Page_Viewed");

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final BillingManager billingManager = BillingManager.getInstance();
        final SubscriptionCallback subscriptionObserver = this.subscriptionObserver;
        billingManager.observers.remove(subscriptionObserver);
        mSubListener = null;
        mInAppListener = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message on this handler, so fades that
        // have not started yet are dropped.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (!animationStarted) {
            animationStarted = true;
            handler.postDelayed(new FadeInOutRunnable(this, 0), 135L);
            handler.postDelayed(new FadeInOutRunnable(this, 1), 500L);
            handler.postDelayed(new FadeInOutRunnable(this, 2), 1000L);
        }

        WindowHelper.setupWindow(getWindow());
    }

    /**
     * The first call only stores the items. Each later call appends and shows a short toast if the
     * total is under three: 2 items then 0 gives 2 and a toast, while 2 then 1 gives 3 and none.
     */
    public final void addLoadedItems(List items) {
        if (loadedItems == null) {
            loadedItems = new ArrayList<>();
            loadedItems.addAll(items);
            return;
        }

        loadedItems.addAll(items);
        if (loadedItems.size() < 3) {
            Toast.makeText(this, getString(NPFog.d(2136725249)), Toast.LENGTH_SHORT).show();
        }
    }
}
