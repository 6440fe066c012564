package com.lorlavik.note.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import app.security.AppLifecycleHolder;
import app.security.HomeKeyMonitor;
import app.security.PasswordClickListener;
import app.security.ScreenReceiver;
import app.splash.AppForegroundListener;
import app.splash.AppTracking;

import base.AppContextHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.password.view.PasswordNumberView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import prefs.Preferences;
import security.MetadataReader;

/** The four-digit lock: set it on the keypad, lock on return to the foreground, unlock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class PasswordLockTest {

    /** The lock screen as its onCreate leaves it, below the hidden layout: keypad, texts, no dots. */
    private static PasswordActivity lockScreen(int state) {
        Intent intent = new Intent().putExtra("INTENT_EXTRA_STATE", state);
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class, intent).get();
        activity.state = state;
        activity.titleText = new TextView(activity);
        activity.subtitleText = new TextView(activity);
        activity.forgotView = new TextView(activity);
        activity.numberView = new PasswordNumberView(activity, null);
        activity.numberView.setPasswordListener(activity.numberListener);
        return activity;
    }

    private static void type(PasswordActivity activity, int... keys) {
        for (int key : keys) {
            activity.numberView.onClick(activity.numberView.findViewById(key));
        }
    }

    private static AppForegroundListener lockListener(HomeKeyMonitor monitor) {
        for (Object listener : AppTracking.tracker.c) {
            AppForegroundListener l = (AppForegroundListener) listener;
            if (l.kind == 2 && l.target == monitor) {
                return l;
            }
        }
        return null;
    }

    @Before
    public void clearPendingLockFlags() {
        // The monitor is one per process; earlier tests may have left a flag on it.
        AppLifecycleHolder.monitor.gracePending = false;
        AppLifecycleHolder.monitor.lockRequired = false;
    }

    @Test
    public void setCodeThenLockOnReturnAndUnlock() {
        HomeKeyMonitor monitor = AppLifecycleHolder.monitor;
        PasswordActivity setting = lockScreen(0);
        type(setting, R.id.input_1, R.id.input_2, R.id.input_3, R.id.input_4);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(setting.getString(R.string.confirm_password), setting.titleText.getText().toString());
        assertTrue(setting.numberView.digits.isEmpty());
        try {
            type(setting, R.id.input_1, R.id.input_2, R.id.input_3, R.id.input_4);
            fail("the secure-question tip dialog has a hidden layout");
        } catch (Resources.NotFoundException expected) {
            // The code is stored before the dialog.
        }
        assertEquals(Preferences.encrypt("1234"), MetadataReader.getPassword());

        // "Close" on the reset dialog turns the lock on, and the monitor starts listening.
        new PasswordClickListener(setting, 3).onClick(null);
        assertTrue(MetadataReader.isLockEnabled());
        AppForegroundListener listener = lockListener(monitor);
        assertNotNull("lock monitor not registered", listener);

        Activity home = Robolectric.buildActivity(Activity.class).get();
        listener.onAppClosed(home);
        monitor.lastTime -= 20_000L; // away for 20 s (the app reads the wall clock)
        listener.onAppOpened(home);
        Intent lock = shadowOf(home).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(1, lock.getIntExtra("INTENT_EXTRA_STATE", 0));

        PasswordActivity unlocking = lockScreen(1);
        type(unlocking, R.id.input_1, R.id.input_2, R.id.input_3, R.id.input_5);
        assertFalse(unlocking.isFinishing());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(unlocking.numberView.digits.isEmpty());
        type(unlocking, R.id.input_1, R.id.input_2, R.id.input_3, R.id.input_4);
        assertTrue(unlocking.isFinishing());
        assertTrue(monitor.unsupported);
    }

    @Test
    public void quickReturnSkipsTheLockButScreenOffForcesIt() {
        Preferences.putString("password_preferences", "encode_password", Preferences.encrypt("0000"));
        MetadataReader.setPasswordEnabled(true);
        HomeKeyMonitor monitor = AppLifecycleHolder.monitor;
        AppForegroundListener listener = lockListener(monitor);
        Activity home = Robolectric.buildActivity(Activity.class).get();

        listener.onAppClosed(home);
        monitor.lastTime -= 5_000L;
        listener.onAppOpened(home);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(monitor.unsupported);

        listener.onAppClosed(home);
        new ScreenReceiver(monitor, 0).onReceive(home, new Intent(Intent.ACTION_SCREEN_OFF));
        listener.onAppOpened(home);
        assertNotNull(shadowOf(home).getNextStartedActivity());

        // With the lock switched off nothing is shown, whatever the time.
        MetadataReader.setPasswordEnabled(false);
        listener.onAppClosed(home);
        monitor.lastTime -= 20_000L;
        listener.onAppOpened(home);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
