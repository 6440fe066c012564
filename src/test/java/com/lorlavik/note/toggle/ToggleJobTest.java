package com.lorlavik.note.toggle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;

import base.AppContextHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.DeferredActionRunnable;

import confirm.ConfirmClickListener;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Notification toolbar: ToggleProvider state, the toolbar notification, and turning it off from its close button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class ToggleJobTest {

    private Context context;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        context = AppContextHolder.context;
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private boolean toggleOpened() {
        Bundle result = context.getContentResolver().call(Uri.parse("content://" + ToggleProvider.AUTHORITY),
                "METHOD_GET_TOGGLE_SWITCH", null, null);
        return result.getBoolean("KEY_TOGGLE_OPENED");
    }

    private Notification toolbar() {
        for (StatusBarNotification posted : notifications.getActiveNotifications()) {
            if (posted.getId() == 101010) {
                return posted.getNotification();
            }
        }
        return null;
    }

    /** The provider refreshes on the main looper and posts from the app's executor: wait for it. */
    private void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private ToggleCloseConfirmActivity openedFromCloseButton(Notification shown) {
        View toolbar = shown.bigContentView.apply(context, new FrameLayout(context));
        toolbar.findViewById(R.id.close_layout).performClick();
        Intent opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ToggleCloseConfirmActivity.class.getName(), opened.getComponent().getClassName());
        // Its layout is a hidden NPFog id: the screen is made without onCreate and its buttons driven directly.
        return Robolectric.buildActivity(ToggleCloseConfirmActivity.class, opened).get();
    }

    @Test
    public void toolbarIsShownByDefaultAndItsCloseButtonTurnsItOff() throws Exception {
        assertTrue(toggleOpened());
        await(() -> toolbar() != null);
        ToggleCloseConfirmActivity confirm = openedFromCloseButton(toolbar());

        new ConfirmClickListener(confirm, 1).onClick(null);
        assertTrue(confirm.isFinishing());
        await(() -> toolbar() == null);
        assertFalse(toggleOpened());

        new DeferredActionRunnable(3, context, true).run();   // the settings switch turns it on again
        await(() -> toolbar() != null);
        assertTrue(toggleOpened());
    }

    @Test
    public void notNowKeepsTheToolbar() throws Exception {
        assertTrue(toggleOpened());
        await(() -> toolbar() != null);
        ToggleCloseConfirmActivity confirm = openedFromCloseButton(toolbar());
        new ConfirmClickListener(confirm, 0).onClick(null);
        assertTrue(confirm.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toggleOpened());
        assertNotNull(toolbar());
    }
}
