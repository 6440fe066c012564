/*
 * Holds the Drive client, a cached thread pool, the context and a legacy note importer that the
 * backup and restore tasks reach through their manager field. It also stores the auto-backup
 * switch in private preferences. The static paths name the live note database and the temporary
 * copy that a restore downloads into. uploadFile turns one local file into a new Drive file in the
 * app data space and returns the Drive id.
 */
package com.lorlavik.note.backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.api.client.http.FileContent;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.StartupApplication;
import app.notes.db.NoteDatabaseHelper;
import app.storage.LegacyNoteImporter;

public final class BackupManager {
    public static final String dbPath;
    public static final String tempDbPath;
    public final Drive drive;
    public final ExecutorService executor;
    public final Context context;
    public final LegacyNoteImporter helper;

    static {
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        String packageName = StartupApplication.instance.getPackageName();
        int version = NoteDatabaseHelper.defaultFlags;
        // Both paths are built once when the class loads, so StartupApplication.instance must
        // already be set before anything touches this class, or class initialization fails.
        dbPath = "data/" + absolutePath + "/" + packageName + "/databases/note_db";
        // The temporary copy sits beside the live database in the same databases directory, and
        // the restore path of DriveBackupTask writes the downloaded database here instead of over
        // the live file.
        tempDbPath = "data/" + Environment.getDataDirectory().getAbsolutePath() + "/" + StartupApplication.instance.getPackageName() + "/databases/temp_note_db";
    }

    public BackupManager(@NonNull Context context, @NonNull Drive drive) {
        this.executor = Executors.newCachedThreadPool();
        this.context = context;
        this.drive = drive;
        this.helper = new LegacyNoteImporter(context, false);
    }

    public static boolean isAutoBackupEnabled(@NonNull Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("file_backup_data", Context.MODE_PRIVATE);
        // The default is false, so auto-backup stays off until setAutoBackupEnabled stores true
        // under the same preferences file and key.
        return sharedPreferences.getBoolean("PREF_KEY_AUTO_BACKUP_FLAG", false);
    }

    public static void setAutoBackupEnabled(@NonNull Context context, boolean autoBackupEnabled) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("file_backup_data", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("PREF_KEY_AUTO_BACKUP_FLAG", autoBackupEnabled);
        // commit writes synchronously on the calling thread, so the new value is on disk when this
        // method returns.
        editor.commit();
    }

    @Nullable
    public final String uploadFile(@NonNull File file, String targetName) throws IOException {
        // A missing local file gives null instead of an exception, so a vanished attachment is
        // skipped instead of failing the whole backup.
        if (!file.exists()) {
            return null;
        }

        file.getPath();
        com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File();
        ArrayList<String> parents = new ArrayList<>();
        // appDataFolder is the Drive alias for the app's own hidden storage space, and
        // listAppDataFiles queries the same space, so backups do not show among the user's visible
        // Drive files.
        parents.add("appDataFolder");
        metadata.setParents(parents).setCreatedTime(new DateTime(System.currentTimeMillis())).setName(targetName);
        // A null media type sends the bytes without declaring a content type.
        FileContent content = new FileContent(null, file);
        // execute performs the HTTP request synchronously and throws IOException on network or API
        // failure. Only the id of the created file is passed back.
        metadata = (com.google.api.services.drive.model.File) this.drive.files().create(metadata, content).execute();
        if (metadata == null) {
            throw new IOException("Null result when requesting file creation.");
        } else {
            return metadata.getId();
        }
    }

}
