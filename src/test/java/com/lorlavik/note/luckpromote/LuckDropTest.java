package com.lorlavik.note.luckpromote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.ads.tasks.BillingManager;
import app.libraries.CallbackAdapter;

import base.AppContextHolder;

import drop.DropView;

import events.ShowRateEvent;

import holder.CategoryViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import prefs.Preferences;

/** The lucky-drop promotion: what the end of the drop offers next, below the screen's hidden layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class LuckDropTest {

    public static final class RateRequests {
        public final List<Object> posted = new ArrayList<>();

        public void onEvent(ShowRateEvent event) { posted.add(event); }
    }

    private final RateRequests rateRequests = new RateRequests();

    @Before
    public void setUp() {
        bus.EventBus.getDefault().register(0, rateRequests);
    }

    @After
    public void tearDown() {
        bus.EventBus.getDefault().unregister(rateRequests);
    }

    /** Runs one lucky drop as LuckDropActivity.onCreate sets it up below its hidden layout. */
    private static LuckDropActivity drop() {
        LuckDropActivity activity = Robolectric.buildActivity(LuckDropActivity.class).get();
        activity.dropView = new DropView(activity);
        activity.dropView.matrix = new Matrix();
        activity.dropView.paint = new Paint();
        activity.dropView.drops = new ArrayList<>();
        activity.dropView.setListener(new CallbackAdapter(activity, 23));
        new CategoryViewHolder(activity, 25).run();
        return activity;
    }

    @Test
    public void dropAsksForARatingOnceTheTipsAreSeenAndOffersTheWidgetTipFirst() {
        // Both widget tips seen, a password set, billing not connected: the drop asks Home for
        // the rate dialog and closes.
        Preferences.putBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_WIDGET_HAVE_SHOWED", true);
        Preferences.putBoolean("WidgetHelper", "PREF_KEY_WIDGET_TIP_SHOWED", true);
        Preferences.putString("password_preferences", "encode_password", Preferences.encrypt("1234"));
        BillingManager.getInstance().isReady = false;
        LuckDropActivity drop = drop();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("instead: " + shadowOf(drop).getNextStartedActivity(), 1, rateRequests.posted.size());
        assertTrue(Preferences.getBoolean("note_home", "LuckDropRateAlertShowed", false));
        assertTrue(drop.isFinishing());

        // Before the widget tip was seen, the drop's end shows it first.
        Preferences.putBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_WIDGET_HAVE_SHOWED", false);
        drop();
        try {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            fail("the tip dialog's background is hidden");
        } catch (Resources.NotFoundException expected) {
            // The widget tip dialog was being shown.
        }
        assertEquals(1, rateRequests.posted.size());
    }
}
