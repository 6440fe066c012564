package com.telmetix.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import base.AppContextHolder;

import com.dalmelin.active.account.AccountService;
import com.dalmelin.active.account.sync.SyncService;
import com.dalmelin.active.job.ActiveJobService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Keep-alive: the providers bind AliveService, which schedules the hourly job and adds the sync account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class KeepAliveTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent nextBind() {
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void aliveProviderBindsServiceThatSchedulesHourlyJobAndAddsSyncAccount() {
        while (nextBind() != null) { }
        Robolectric.setupContentProvider(AliveProvider.class);
        Intent bind = nextBind();
        assertEquals(AliveService.class.getName(), bind.getComponent().getClassName());

        AliveService service = Robolectric.buildService(AliveService.class, bind).create().get();
        assertNotNull(service.onBind(bind));

        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(100000);
        assertEquals(ActiveJobService.class.getName(), job.getService().getClassName());
        assertEquals(3_600_000L, job.getIntervalMillis());
        android.accounts.Account[] accounts = AccountManager.get(app).getAccountsByType(app.getPackageName());
        assertEquals(1, accounts.length);
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], app.getPackageName() + ".datasync.provider"));
    }

    @Test
    public void companionProviderBindsAliveServiceOnlyAfterOneSecond() {
        while (nextBind() != null) { }
        CompanionProvider provider = Robolectric.setupContentProvider(CompanionProvider.class);
        assertNull(nextBind());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(AliveService.class.getName(), nextBind().getComponent().getClassName());

        provider.bindAliveService();
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void accountAndSyncServicesResolvedByTheSystemHandOutTheirBinders() {
        android.content.pm.PackageManager pm = app.getPackageManager();
        Intent auth = new Intent("android.accounts.AccountAuthenticator").setPackage(app.getPackageName());
        Intent sync = new Intent("android.content.SyncAdapter").setPackage(app.getPackageName());
        assertEquals(AccountService.class.getName(), pm.resolveService(auth, 0).serviceInfo.name);
        assertEquals(SyncService.class.getName(), pm.resolveService(sync, 0).serviceInfo.name);

        assertNotNull(Robolectric.buildService(AccountService.class, auth).create().get().onBind(auth));
        assertNotNull(Robolectric.buildService(SyncService.class, sync).create().get().onBind(sync));
    }
}
