package com.lorlavik.note.backup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import access.AccessMethod;
import app.notes.db.NoteDatabaseHelper;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import oauth.TokenCredential;

import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the backup tests share: the screen, the device's database path, the Drive client, waiting. */
final class BackupTestSupport {
    private final List<Path> made = new ArrayList<>();

    /**
     * The backup code names the database by a path relative to the working directory, which is "/"
     * in an app process. Here the same relative path, made under the test process's working
     * directory, leads to the app's database folder, as /data/data/<package>/databases does.
     */
    void linkDatabaseFolder(NoteDatabaseHelper db) throws Exception {
        Path link = Paths.get(BackupManager.dbPath).getParent();
        Path dbDir = Paths.get(db.getDatabase(true).getPath()).getParent();
        for (Path dir = link.getParent(); dir != null && !Files.exists(dir); dir = dir.getParent()) {
            made.add(0, dir);
        }
        for (Path dir : made) {
            Files.createDirectory(dir);
        }
        // A link left by an interrupted run points at an older test's folder.
        if (Files.isSymbolicLink(link)) {
            Files.delete(link);
        }
        made.add(Files.createSymbolicLink(link, dbDir));
    }

    void unlink() throws Exception {
        for (int i = made.size() - 1; i >= 0; i--) {
            Files.deleteIfExists(made.get(i));
        }
    }

    /**
     * The Drive client as BackupActivity.handleAccount and AutoBackupCallback(1) build it, with a
     * name in place of the app name they read through a hidden string id.
     */
    static Drive drive(String token) {
        TokenCredential credential = new TokenCredential(new AccessMethod(16));
        credential.setAccessToken(token);
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setApplicationName("Notes").setRootUrl(DriveEndpoint.rootUrl()).build();
    }

    /** The backup screen, with the views onCreate would find in its layout (a hidden id). */
    static BackupActivity screenBelowHiddenLayout() {
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).get();
        activity.backupProgress = new ProgressBar(activity);
        activity.restoreProgress = new ProgressBar(activity);
        activity.localBackupProgress = new ProgressBar(activity);
        activity.localRestoreProgress = new ProgressBar(activity);
        activity.syncProgress = new ProgressBar(activity);
        activity.accountLabel = new TextView(activity);
        return activity;
    }

    /** Runs the main looper until the condition holds (background jobs post their results there). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < deadline);
        fail("timed out: " + what);
    }
}
