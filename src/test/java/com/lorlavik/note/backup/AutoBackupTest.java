package com.lorlavik.note.backup;

import static com.lorlavik.note.backup.BackupTestSupport.await;
import static com.lorlavik.note.backup.BackupTestSupport.drive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.notes.db.NoteDatabaseHolder;
import app.splash.AutoBackupCallback;
import app.tasks.AppStartupTask;

import com.google.android.gms.internal.auth_api.zbz;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.R;
import com.lorlavik.note.StartRunner;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.model.Note;

import drive.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import prefs.Preferences;

/** The 12-hourly Drive auto backup started by NoteApplication, and its results through BackupReceiver. */
@RunWith(RobolectricTestRunner.class)
public class AutoBackupTest {

    private static final long HOURS = 3600_000L;

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final BackupTestSupport support = new BackupTestSupport();
    private NoteApplication app;

    @Before
    public void setUp() throws Exception {
        app = (NoteApplication) RuntimeEnvironment.getApplication();
        // Robolectric keeps the manifest's receivers with the host's instrumentation, which
        // NoteApplication swaps for its own (on a device receivers do not depend on it).
        StartRunner.restoreHostInstrumentation();
        shadowOf(Looper.getMainLooper()).idle();
        app.mInitDone = false;
    }

    @After
    public void tearDown() throws Exception {
        support.unlink();
        StartRunner.restoreHostInstrumentation();
    }

    private void requestAfter(long sinceLast) {
        Preferences.putLong("ApplicationAutoBackUp", "lastAutoBackupTime", System.currentTimeMillis() - sinceLast);
        NoteApplication.requestAutoBackup(app);
    }

    @Test
    public void autoBackupStartsOnlyWhenOnAndTwelveHoursPassed() {
        requestAfter(13 * HOURS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("started while switched off", app.mInitDone);

        DriveBackupHelper.setAutoBackupEnabled(app, true);
        requestAfter(11 * HOURS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("started within 12 hours", app.mInitDone);

        // Past 12 hours, the task the ":active" process posts 5 s after its start begins the backup.
        Preferences.putLong("ApplicationAutoBackUp", "lastAutoBackupTime", System.currentTimeMillis() - 12 * HOURS - 1000);
        new AppStartupTask(app, 2).run();
        // The authorized backup begins (mInitDone) and stops at the Drive client's hidden app name.
        assertThrows(Resources.NotFoundException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(app.mInitDone);
    }

    /** The sync AutoBackupCallback(1) starts with the granted token, below the hidden app name. */
    private void autoSync(String token) throws Exception {
        DriveBackupHelper helper = new DriveBackupHelper(app, drive(token));
        Task task = Tasks.call(helper.executor, new DriveSyncTask(helper, 0));
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AutoBackupCallback(app, 3));
        task.addOnFailureListener(new AutoBackupCallback(app, 4));
        helper.executor.shutdown();
        assertTrue(helper.executor.awaitTermination(20, TimeUnit.SECONDS));
    }

    @Test
    public void autoBackupResultsReachBackupReceiver() throws Exception {
        DriveServer server = new DriveServer(tmp.newFolder("drive"));
        Preferences.putString("backup_helper", "drive_root_url", server.start());
        try {
            Note note = new Note();
            note.setTitle("auto");
            NoteDatabaseHolder.noteDatabase.saveNote(note, false);

            // Refused token: the auth failure is remembered and notified (up to the hidden text).
            // The database is not linked yet, so the first call is the listing: the JVM's
            // HttpURLConnection drops the body of a 401 answer to an upload (a POST), not to a GET.
            autoSync("");
            await("auth failure notified", () -> Preferences.getBoolean("backup_helper", "auto_backup_auth_exception", false));
            assertTrue(Preferences.getBoolean("ApplicationAutoBackUp", "hasException", false));
            assertFalse(app.mInitDone);

            // The next success clears the flags again and records its time.
            long before = System.currentTimeMillis();
            support.linkDatabaseFolder(NoteDatabaseHolder.noteDatabase);
            autoSync(zbz.localToken(app));
            await("flags cleared", () -> !Preferences.getBoolean("backup_helper", "auto_backup_auth_exception", true));
            assertFalse(Preferences.getBoolean("ApplicationAutoBackUp", "hasException", true));
            assertTrue(Preferences.getLong("ApplicationAutoBackUp", "lastAutoBackupTime", 0L) >= before);
            assertEquals(1, server.storedFiles().size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void rememberedAuthFailureTipShowsOncePerDay() {
        DriveBackupHelper.setAutoBackupEnabled(app, true);
        Preferences.putBoolean("backup_helper", "auto_backup_auth_exception", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();

        new DeferredActionRunnable(home, false, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.authorization_has_expired),
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());

        tip.dismiss();
        new DeferredActionRunnable(home, false, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(tip, ShadowDialog.getLatestDialog());
    }
}
