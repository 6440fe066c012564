package com.lorlavik.note.backup;

import static com.lorlavik.note.backup.BackupTestSupport.await;
import static com.lorlavik.note.backup.BackupTestSupport.drive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.dialog.CornerDialog;
import app.files.FileCopier;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.wrapper.WrapperHolder;
import base.AppContextHolder;

import com.google.android.gms.internal.auth_api.zbz;
import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;

import drive.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import prefs.Preferences;

/**
 * A note backed up to Drive and to a zip file, then restored after it was deleted, through the
 * backup screen's buttons, listeners, tasks and result steps below its hidden (NPFog) layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class BackupRestoreTest {

    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final BackupTestSupport support = new BackupTestSupport();
    private final NoteDatabaseHelper db = NoteDatabaseHolder.noteDatabase;
    private BackupActivity activity;
    private DriveServer server;

    @Before
    public void setUp() throws Exception {
        db.getDatabase(true).delete("table_notes", null, null);
        support.linkDatabaseFolder(db);
        server = new DriveServer(tmp.newFolder("drive"));
        Preferences.putString("backup_helper", "drive_root_url", server.start());
        activity = BackupTestSupport.screenBelowHiddenLayout();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        support.unlink();
    }

    private Note saveNote(String title) {
        Note note = new Note();
        note.setTitle(title);
        note.setContent("text of " + title);
        db.saveNote(note, false);
        return note;
    }

    /** The confirm button of the screen's Drive dialog; waits for the job and its callback. */
    private void confirm(String token, Object resultHandler, int action) throws Exception {
        DriveBackupHelper session = new DriveBackupHelper(activity, drive(token));
        new DialogActionClickListener(session, new CornerDialog(activity, 0, 1), resultHandler, action).onClick(null);
        session.executor.shutdown();
        assertTrue(session.executor.awaitTermination(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void driveBackupRestoresDeletedNote() throws Exception {
        Note note = saveNote("drive");
        Preferences.putBoolean("backup_helper", "auto_backup_auth_exception", true);

        // The backup button authorizes and links the account, then stops at the hidden app name.
        new BackupClickListener(activity, 4).onClick(null);
        assertThrows(Resources.NotFoundException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        await("account linked", () -> activity.accountEmail != null);
        assertEquals(zbz.LOCAL_ACCOUNT, activity.accountLabel.getText().toString());

        confirm(activity.accountEmail, new BackupErrorHandler(activity), 2);
        assertEquals("note_db", server.storedFiles().get(0).get("name").getAsString());
        // A successful backup clears the remembered auto-backup failure.
        assertFalse(Preferences.getBoolean("backup_helper", "auto_backup_auth_exception", true));
        // The success step hides the progress, then stops at the tip dialog's hidden button id.
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)));
        assertEquals(View.GONE, activity.backupProgress.getVisibility());

        db.deleteNote(note);
        assertNull(db.getNote(note.noteId));
        confirm(activity.accountEmail, new WrapperHolder(activity, 10), 1);
        assertEquals("drive", db.getNote(note.noteId).getTitle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.setting_restore_data_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void driveRestoreWithNothingBackedUpFails() throws Exception {
        Note note = saveNote("kept");
        confirm(zbz.LOCAL_ACCOUNT, new WrapperHolder(activity, 10), 1);
        assertEquals("kept", db.getNote(note.noteId).getTitle());
        assertEquals(activity.getString(R.string.restore_failed), ShadowToast.getTextOfLatestToast());
    }

    /** Clicks a local button, answers its picker with the file and waits for the job's result. */
    private void pick(int button, int requestCode, String pickAction, File file) throws Exception {
        new BackupClickListener(activity, button).onClick(null);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, picker.requestCode);
        assertEquals(pickAction, picker.intent.getAction());
        activity.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await("local job", () -> !activity.localFileBusy);
    }

    @Test
    public void zipBackupRestoresDeletedNote() throws Exception {
        Note note = saveNote("zip");
        File zip = new File(tmp.getRoot(), "SmartNote_Backup.zip");

        pick(5, 10070, Intent.ACTION_CREATE_DOCUMENT, zip);
        try (ZipFile archive = new ZipFile(zip)) {
            assertNotNull(archive.getEntry(FileCopier.encodeName("backup.db")));
        }

        db.deleteNote(note);
        pick(6, 10080, Intent.ACTION_GET_CONTENT, zip);
        assertEquals("zip", db.getNote(note.noteId).getTitle());
        assertEquals(activity.getString(R.string.restore_is_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zipRestoreOfAnotherArchiveFails() throws Exception {
        File other = tmp.newFile("other.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(other))) {
            out.putNextEntry(new ZipEntry("notes.txt"));
            out.write("not a backup".getBytes());
        }
        pick(6, 10080, Intent.ACTION_GET_CONTENT, other);
        assertEquals(activity.getString(R.string.setting_restore_data_failed), ShadowToast.getTextOfLatestToast());
    }
}
