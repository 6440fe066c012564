/*
 * Runs a Drive backup or restore as a Callable: kind 0 chooses backup and any other kind restore,
 * using the context, client and paths held by DriveBackupHelper. Backup uploads the note database
 * and lists appDataFolder. It then uploads attachments and drawings that have no remote file of
 * the same name, and finally deletes unmatched remote files, keeping one note_db. Restore
 * downloads the last-listed note_db into the temporary path and merges it. It then downloads
 * attachments and drawings not already present locally. All Drive calls block, so call() must run
 * off the main thread.
 */
package com.lorlavik.note.backup;

import android.content.Context;
import android.text.TextUtils;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.notes.db.NoteDatabaseHolder;

public final class DriveSyncTask implements Callable {
    public final DriveBackupHelper helper;

    public final int kind;

    public DriveSyncTask(DriveBackupHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    /**
     * Back up all notes and attachment files
     */
    private String doBackup() throws BackupException, IOException {
        Context context = helper.context;
        Drive drive = helper.drive;
        // Backup refuses to run when the note query returns no rows, and raises BackupException
        // code 1.
        List<?> notes = NoteDatabaseHolder.noteDatabase.queryNotes("");
        if (notes.size() <= 0) {
            throw new BackupException(1, "No Note");
        }

        // upload db file
        String dbFileId = helper.uploadFile(new File(DriveBackupHelper.noteDbPath), "note_db");
        List<com.google.api.services.drive.model.File> remoteFiles = new ArrayList<>();
        String pageToken = null;
        // Follows nextPageToken until none is returned; ordering by createdTime puts the newest
        // files last.
        do {
            FileList files = drive.files().list().setSpaces("appDataFolder").setOrderBy("createdTime").setPageToken(pageToken).execute();
            if (files != null && files.getFiles() != null) {
                remoteFiles.addAll(files.getFiles());
            }
            pageToken = files != null ? files.getNextPageToken() : null;
        } while (pageToken != null);

        // upload local attachment
        File attachFolder = new File(context.getFilesDir(), "attachment");
        if (attachFolder.exists() && attachFolder.isDirectory()) {
            File[] attachments = attachFolder.listFiles();
            if (attachments != null) {
                for (File attachment : attachments) {
                    // Each local attachment is matched against a remote name with .attachment
                    // appended, for example a.jpg against a.jpg.attachment. A match is removed
                    // from remoteFiles so that it escapes the cleanup, and the break right after
                    // the removal keeps the for-each from continuing over the changed list. With
                    // no match, the file is uploaded.
                    boolean isFind = false;
                    for (com.google.api.services.drive.model.File remoteFile : remoteFiles) {
                        if (!remoteFile.getName().equals(attachment.getName() + ".attachment")) {
                            continue;
                        }

                        isFind = true;
                        remoteFiles.remove(remoteFile);
                        break;
                    }

                    if (!isFind) {
                        String fileId = helper.uploadFile(attachment, attachment.getName() + ".attachment");
                    }
                }
            }
        }

        // upload local drawing
        File[] drawingFolders = context.getExternalFilesDirs(null);
        // Drawings are the plain files at the top level of each external files directory, compared
        // by bare name. Null or missing directories, for example an absent storage volume, are
        // skipped.
        if (drawingFolders != null && drawingFolders.length > 0) {
            for (File folder : drawingFolders) {
                if (folder == null || !folder.exists()) {
                    continue;
                }

                String path = folder.getPath();
                if (!folder.isDirectory()) {
                    continue;
                }

                File[] drawings = folder.listFiles();
                if (drawings == null) {
                    continue;
                }

                for (File drawing : drawings) {
                    if (!drawing.isFile()) {
                        continue;
                    }

                    boolean isFind = false;
                    for (com.google.api.services.drive.model.File remoteFile : remoteFiles) {
                        if (!drawing.getName().equals(remoteFile.getName())) {
                            continue;
                        }

                        isFind = true;
                        remoteFiles.remove(remoteFile);
                        break;
                    }

                    if (!isFind) {
                        String fileId = helper.uploadFile(drawing, drawing.getName());
                    }
                }
            }
        }

        // Clean up abnormal data
        com.google.api.services.drive.model.File resultFile = null;
        // After matching, remoteFiles holds only the remote files with no local counterpart, plus
        // every note_db. Each note_db found replaces the one held before, which is deleted, so the
        // last one in createdTime order remains. Every other leftover is deleted. A failed delete
        // is printed and skipped, so the backup still returns.
        for (com.google.api.services.drive.model.File file : remoteFiles) {
            if (file.getName().equals("note_db")) {
                if (resultFile != null) {
                    // If there are multiple databases, only the latest one is kept
                    try {
                        String id = resultFile.getId();
                        drive.files().delete(resultFile.getId()).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                resultFile = file;
            } else {
                try {
                    String name = file.getName();
                    String id = file.getId();
                    drive.files().delete(file.getId()).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The id of the note_db uploaded at the start, or null if the local database file did not
        // exist.
        return dbFileId;
    }

    /**
     * Restore all notes and attachment files
     */
    private Void doRestore() throws BackupException, IOException {
        Context context = helper.context;
        Drive drive = helper.drive;

        // Lists appDataFolder ordered by createdTime; an empty result raises BackupException code
        // 4.
        FileList files = drive.files().list().setSpaces("appDataFolder").setOrderBy("createdTime").execute();
        List<com.google.api.services.drive.model.File> remoteFiles = new ArrayList<>();
        if (files != null && files.getFiles() != null) {
            remoteFiles.addAll(files.getFiles());
        }

        for (com.google.api.services.drive.model.File file : remoteFiles) {
            String name = file.getName();
            String id = file.getId();
        }
        if (remoteFiles.isEmpty()) {
            throw new BackupException(4, "Not Found Files");
        }

        // download db file
        String dbFileId = "";
        // The loop keeps the last note_db, so when there are several the newest is restored; when
        // there is none, code 4 is raised.
        for (com.google.api.services.drive.model.File file : remoteFiles) {
            if (file.getName().equals("note_db")) {
                dbFileId = file.getId();
            }
        }
        if (TextUtils.isEmpty(dbFileId)) {
            throw new BackupException(4, "Not Found DB File");
        }
        // The stream is closed in finally, so the temporary database is complete before the merge
        // reads it.
        OutputStream stream = new FileOutputStream(DriveBackupHelper.tempDbPath);
        try {
            drive.files().get(dbFileId).executeMediaAndDownloadTo(stream);
        } finally {
            stream.close();
        }

        // merge note
        if (!helper.emojiCompat.importLegacyDatabase()) {
            // A failed merge aborts the restore before any attachment or drawing is downloaded.
            throw new RuntimeException("Merge Note Failed");
        }

        // download local drawing
        File drawingFolder = context.getExternalFilesDir(null);
        // Only the primary external files directory receives drawings, and it is created if
        // absent. drawings stays null when that directory is missing or not a directory, so no
        // local name is skipped.
        File[] drawings = null;
        if (drawingFolder != null) {
            if (!drawingFolder.exists()) {
                //noinspection ResultOfMethodCallIgnored
                drawingFolder.mkdirs();
            }
            drawings = drawingFolder.isDirectory() ? drawingFolder.listFiles() : null;
        }

        // download local attachment
        File attachFolder = new File(context.getFilesDir(), "attachment");
        if (!attachFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            attachFolder.mkdirs();
        }
        // Local names are captured once, before any download, so files written in this loop are
        // not checked again.
        File[] attachments = attachFolder.isDirectory() ? attachFolder.listFiles() : null;

        for (com.google.api.services.drive.model.File file : remoteFiles) {
            String name = file.getName();
            if (file.getName().equals("note_db")) {
                continue;
            }

            // Names ending in .attachment go to the attachment folder; every other name except
            // note_db is treated as a drawing.
            if (file.getName().endsWith(".attachment")) {
                // attachment file
                if (attachments != null) {
                    boolean isEqual = false;
                    for (File attach : attachments) {
                        if (file.getName().equals(attach.getName() + ".attachment")) {
                            isEqual = true;
                            break;
                        }
                    }

                    if (isEqual) {
                        continue;
                    }
                }

                // Dropping the 11-character .attachment suffix gives the local name, for example
                // a.jpg.attachment becomes a.jpg.
                File attachTarget = new File(attachFolder, file.getName().substring(0, file.getName().length() - 11));
                // Targets whose canonical path leaves the folder, such as names containing ../,
                // are skipped.
                if (!isInsideFolder(attachFolder, attachTarget)) {
                    continue;
                }
                stream = new FileOutputStream(attachTarget);
                // On a failed download the partial file is closed and deleted, and the loop moves
                // on to the next remote file.
                try {
                    drive.files().get(file.getId()).executeMediaAndDownloadTo(stream);
                } catch (Exception ignore) {
                    stream.close();
                    //noinspection ResultOfMethodCallIgnored
                    attachTarget.delete();
                }
                stream.close();
            } else {
                // drawing file
                if (drawings != null) {
                    boolean isEqual = false;
                    for (File drawing : drawings) {
                        if (file.getName().equals(drawing.getName())) {
                            isEqual = true;
                            break;
                        }
                    }

                    if (isEqual) {
                        continue;
                    }
                }

                // Without an external files directory there is nowhere to store drawings, so they
                // are skipped.
                if (drawingFolder == null) {
                    continue;
                }

                File drawingTarget = new File(drawingFolder, file.getName());
                if (!isInsideFolder(drawingFolder, drawingTarget)) {
                    continue;
                }
                stream = new FileOutputStream(drawingTarget);
                try {
                    drive.files().get(file.getId()).executeMediaAndDownloadTo(stream);
                } catch (Exception ignore) {
                    stream.close();
                    //noinspection ResultOfMethodCallIgnored
                    drawingTarget.delete();
                }
                stream.close();
            }
        }

        return null;
    }

    /**
     * Canonical paths resolve .. and symbolic links. A separator is appended to the base, so that
     * a sibling such as attachment2 does not count as inside attachment.
     */
    private static boolean isInsideFolder(File folder, File target) throws IOException {
        String base = folder.getCanonicalPath();
        String path = target.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @Override
    public final Object call() throws BackupException, IOException {
        switch (kind) {
            case 0:
                return doBackup();
            default:
                return doRestore();
        }
    }
}
