/*
 * Holds the app context, the Drive client and a LegacyNoteImporter for the backup and restore
 * tasks, and uploads single files into the Drive appDataFolder space. It also reads and writes the
 * auto-backup switch in the file_backup_data preferences. The two static paths are computed once,
 * when the class loads, from AppContextHolder.context, so that context must be set before the
 * class is first used.
 */
package com.lorlavik.note.backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.storage.LegacyNoteImporter;

import base.AppContextHolder;

/**
 * Backup and recover notes
 */
public final class DriveBackupHelper {
    public final Context context;
    public final Drive drive;
    public final LegacyNoteImporter emojiCompat;

    /**
     * Cached thread pool made per helper; threads are created as needed and reused while idle.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Built from the data directory, the package name and the databases folder. note_db is the
     * file a backup uploads, and temp_note_db is where a restore downloads to.
     */
    public static final String noteDbPath;
    public static final String tempDbPath;
    static {
        String root = Environment.getDataDirectory().getAbsolutePath();
        noteDbPath =  "data/" + root + "/" + AppContextHolder.context.getPackageName() + "/databases/note_db";
        tempDbPath =  "data/" + Environment.getDataDirectory().getAbsolutePath() + "/" + AppContextHolder.context.getPackageName() + "/databases/temp_note_db";
    }

    public DriveBackupHelper(Context context, Drive drive) {
        this.context = context;
        this.drive = drive;
        // Its importLegacyDatabase() merges the downloaded temporary database; false means the restore failed.
        this.emojiCompat = new LegacyNoteImporter(context, false);
    }

    /**
     * Defaults to false when the flag has never been written.
     */
    public static boolean isAutoBackupEnabled(Context context) {
        return context.getSharedPreferences("file_backup_data", Context.MODE_PRIVATE).getBoolean("PREF_KEY_AUTO_BACKUP_FLAG", false);
    }

    public static void setAutoBackupEnabled(Context context, boolean enabled) {
        SharedPreferences preferences = context.getSharedPreferences("file_backup_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("PREF_KEY_AUTO_BACKUP_FLAG", enabled);
        // commit() writes synchronously, so a read straight after sees the new value.
        editor.commit();
    }

    /**
     * Upload a single file
     * return: fileId
     */
    public final String uploadFile(File localFile, String newFileName) throws IOException {
        // A missing local file yields null instead of an upload.
        if (!localFile.exists()) {
            return null;
        }
        String path = localFile.getPath();

        // File's metadata.
        List<String> parents = new ArrayList<>();
        // appDataFolder puts the file in the app's hidden Drive space, and the creation time is
        // set to the moment of upload.
        parents.add("appDataFolder");
        com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File()
                .setParents(parents)
                .setCreatedTime(new com.google.api.client.util.DateTime(System.currentTimeMillis()))
                .setName(newFileName);

        FileContent mediaContent = new FileContent(null, localFile);
        // The upload runs synchronously on the calling thread and can throw IOException. A null
        // response is turned into an IOException too, so callers deal with a single failure path.
        com.google.api.services.drive.model.File myFile = drive.files().create(metadata, mediaContent).execute();
        if (myFile == null) {
            throw new IOException("Null result when requesting file creation.");
        }

        return myFile.getId();
    }
}
