package com.lorlavik.note.iab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ads.tasks.BillingManager;
import app.ads.tasks.PurchaseEventTask;
import app.ads.tasks.PurchaseLauncher;
import app.subscription.ui.PriceListUpdater;

import billing.ProductInfo;

import com.bumptech.glide.d_2;
import com.lorlavik.note.R;
import com.lorlavik.note.StartRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import prefs.Preferences;

/**
 * Premium state with the billing client NoteApplication sets up (the stand-in store has nothing
 * bought): the start-up purchase check, purchase updates told to the listeners, and the
 * subscription screen's product query below its hidden layout. Paid is only ever set here, by code.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    private BillingManager billing;

    @Before
    public void setUp() {
        billing = BillingManager.getInstance();
        // The manager is a process-wide singleton: observers of earlier tests' screens go.
        billing.observers.removeIf(observer -> !(observer instanceof app.splash.VipStatusListener));
    }

    @After
    public void tearDown() {
        StartRunner.restoreHostInstrumentation();
    }

    /** Lets the client's main-thread answers and the feature check's coroutine finish. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startupPurchaseCheckFindsNothingBoughtSoPremiumStaysOff() throws Exception {
        assertTrue(billing.initialized);
        // As AppForegroundListener runs it on the first activity.
        billing.runWhenConnected(new PurchaseEventTask(billing, 2));
        settle();
        assertEquals("", billing.SP.getString("purchase_subs_product", null));
        assertEquals("", billing.SP.getString("purchase_in_app_item_product", null));
        assertTrue(billing.isAvailable());
        assertFalse(d_2.D());

        billing.SP.edit().putString("purchase_in_app_item_product", "[\"lifetime\"]").commit();
        assertTrue(d_2.D());
    }

    @Test
    public void purchaseUpdateWithoutPurchaseEndsVipAndKeepsSubscriptionScreenOpen() throws Exception {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).get();
        billing.observers.add(screen.subscriptionObserver);
        Preferences.putBoolean("iab_info", "PREF_KEY_IS_VIP", true);
        assertTrue(d_2.D());

        // The store tells the client's purchases listener (NoteApplication's PurchasesListener 13).
        ((m3.b_2) billing.mBillingClient).purchasesListener
                .onPurchasesUpdated(new m3.f_2(0, ""), new ArrayList());
        settle();
        assertFalse(Preferences.getBoolean("iab_info", "PREF_KEY_IS_VIP", true));
        assertFalse(d_2.D());
        assertFalse(screen.isFinishing());

        // Once a purchase is stored, the next check closes the screen with the success toast.
        billing.SP.edit().putString("purchase_subs_product", "[\"monthly\"]").commit();
        billing.checkPurchases();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.subs_succeed), ShadowToast.getTextOfLatestToast());
        billing.observers.remove(screen.subscriptionObserver);
    }

    @Test
    public void productQueryWithoutStoreHandsPriceRowsAnEmptyList() throws Exception {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).get();
        ArrayList<ProductInfo> products = new ArrayList<>();
        products.add(new ProductInfo("subs", "monthly"));
        PriceListUpdater rows = new PriceListUpdater(screen, null, null, null, null);
        assertNull(screen.loadedItems);
        billing.runWhenConnected(new PurchaseLauncher(2, billing, rows, products));
        settle();
        // The rows got the (empty) first batch; no row was touched and nothing was bought.
        assertEquals(List.of(), screen.loadedItems);
        assertFalse(d_2.D());
    }
}
