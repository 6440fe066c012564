package app.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.storage.LegacyNoteImporter;

import java.io.File;

/**
 * Local (zip file) backup and restore helper of BackupActivity: holds the screen and the main
 * handler that app.async.TaskRunner cases 7 (restore) and 8 (backup) post their results to, the
 * importer a restore merges with, and the clean-up of their staging directory.
 */
public final class AdLoader {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Activity activity;
    /** Merges a restored database file (staged at BackupManager.tempDbPath) into the notes. */
    public final LegacyNoteImporter importer;

    public AdLoader(Activity activity) {
        this.activity = activity;
        this.importer = new LegacyNoteImporter(activity, false);
    }

    /** Deletes the file, or the directory with everything below it. */
    public static void deleteDirectory(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        file.delete();
    }
}
