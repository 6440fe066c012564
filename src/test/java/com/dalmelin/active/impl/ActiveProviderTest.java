package com.dalmelin.active.impl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import app.evvidor.BindHelper;

import base.AppContextHolder;

import foreground.ForegroundNotificationConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;

/**
 * Keep-alive (dalmelin): BindHelper asks ActiveProvider, through its manifest authority, to bind
 * ActiveService again; the connection shows the configured toolbar notification or stops the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class ActiveProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // BindHelper's config is static: start from the default and leave nothing behind.
    @Before
    @After
    public void resetSharedConfig() {
        BindHelper.instance = null;
    }

    private ActiveService boundActiveService() {
        Intent intent = new Intent(app, ActiveService.class);
        ActiveService service = Robolectric.buildService(ActiveService.class, intent).create().get();
        IBinder binder = service.onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent.setPackage(app.getPackageName()), new ComponentName(app, ActiveService.class), binder);
        return service;
    }

    @Test
    public void providerStopsServiceWithoutNotificationAndUpdateBindShowsTheToolbarOne() {
        ActiveService service = boundActiveService();
        // Created with the process: binds ActiveService under the default config (no notification).
        ActiveProvider provider = (ActiveProvider) app.getContentResolver()
                .acquireContentProviderClient(app.getPackageName() + ".active.impl.provider").getLocalContentProvider();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(provider.adConfig);
        assertTrue(((ShadowService) shadowOf(service)).isStoppedBySelf());

        // ToggleProvider stores the toolbar notification, then BindHelper asks for a new bind.
        Notification toolbar = new Notification.Builder(app, "toggle").setSmallIcon(android.R.drawable.ic_menu_add).build();
        BindHelper.getInstance().secondary = new ForegroundNotificationConfig(101010, toolbar);
        BindHelper.notifyBindService(app);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(provider.adConfig);
        assertSame(toolbar, shadowOf(nm).getNotification(101010));
    }
}
