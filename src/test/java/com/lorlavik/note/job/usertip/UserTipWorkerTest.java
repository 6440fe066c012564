package com.lorlavik.note.job.usertip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import app.notes.db.NoteDatabaseHolder;
import app.tasks.AppStartupTask;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.SplashActivity;
import com.lorlavik.note.StartRunner;
import com.lorlavik.note.model.Note;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user-tip work that the app enqueues at start, run by WorkManager as on a device. */
@RunWith(RobolectricTestRunner.class)
public class UserTipWorkerTest {

    @After
    public void tearDown() {
        WorkManagerImpl.setDelegate(null);
        StartRunner.restoreHostInstrumentation();
    }

    private static ResolveInfo resolveInfo(String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        info.resolvePackageName = packageName;
        return info;
    }

    private static Intent badge(Application app) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (intent.hasExtra("badge_count")) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void tipWorkRunsAfterAnHourAndBadgesLauncherWhenHomeUnseenForDays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), resolveInfo("org.example.home", "org.example.home.Home"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.BADGE_COUNT_UPDATE"), resolveInfo("org.example.home", "org.example.home.Badges"));
        NoteDatabaseHolder.noteDatabase.getDatabase(true).delete("table_notes", null, null);
        Note note = new Note();
        note.setTitle("tip");
        NoteDatabaseHolder.noteDatabase.saveNote(note, false);

        // WorkManager as its start-up provider makes it, with a clock the test can move on; held
        // as a delegate so that no instance outlives this test.
        AtomicLong later = new AtomicLong();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, new Configuration.Builder()
                .setClock(() -> System.currentTimeMillis() + later.get()).build()));
        new AppStartupTask((NoteApplication) app, 1).run();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UserTip").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        later.set(Duration.ofMinutes(61).toMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        Intent badge = null;
        for (int i = 0; i < 100 && badge == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            badge = badge(app);
        }
        assertNotNull(badge);
        assertEquals(1, badge.getIntExtra("badge_count", -1));
        assertEquals(SplashActivity.class.getName(), badge.getStringExtra("badge_count_class_name"));
    }
}
