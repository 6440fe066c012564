package com.dalmelin.active.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import app.evvidor.BindHelper;

import base.AppContextHolder;

import com.dalmelin.active.impl.ActiveService;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Keep-alive (dalmelin): the start provider binds ActiveService and binds it again when it dies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class ActiveStartProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // BindHelper's config is static: start from the default and leave nothing behind.
    @Before
    @After
    public void resetSharedConfig() {
        BindHelper.instance = null;
    }

    @Test
    public void bindsActiveServiceAndAfterItsDeathSoonAfterStartBindsAgainOnlyAfterFiveSeconds() {
        Intent intent = new Intent(app, ActiveService.class).setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(app, ActiveService.class), new Binder());
        ActiveStartProvider provider = (ActiveStartProvider) app.getContentResolver()
                .acquireContentProviderClient(app.getPackageName() + ".active.start.provider").getLocalContentProvider();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(provider.deathRecipient);
        int unbound = shadowOf(app).getUnboundServiceConnections().size();

        provider.deathRecipient.binderDied();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(unbound, shadowOf(app).getUnboundServiceConnections().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(unbound + 1, shadowOf(app).getUnboundServiceConnections().size());
        assertNotNull(provider.binder);
    }
}
