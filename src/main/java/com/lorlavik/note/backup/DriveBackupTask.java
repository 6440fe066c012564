/*
 * A Callable that does the Drive side of a backup (action 0) or a restore (any other action)
 * against the app data space. Backup uploads the note database, then uploads attachments and
 * top-level external files that have no same-named remote copy. It then deletes remote files with
 * no local match and all but the newest database copy. Restore downloads the newest database copy
 * to the temporary path and runs the importer. It then fetches each attachment and external file
 * missing locally, refusing names that would resolve outside their directory.
 */
package com.lorlavik.note.backup;

import android.content.Context;
import android.text.TextUtils;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

public final class DriveBackupTask implements Callable {
    public final BackupManager manager;
    public final int action;

    public DriveBackupTask(BackupManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final Object call() throws BackupException, IOException {
        switch (action) {
            case 0: {
                BackupManager manager = this.manager;
                int version = NoteDatabaseHelper.defaultFlags;
                // An empty note store stops the backup with code 1 before any upload. Otherwise
                // the cleanup below would delete every remote attachment and external file.
                List<?> allNotes = NoteDatabaseHolder.noteDatabase.queryNotes("");
                if (allNotes.size() <= 0) {
                    throw new BackupException(1, "No Note");
                }

                // The database is uploaded before the listing, so the fresh copy is in the list as
                // the newest note_db entry. Its id is what this branch returns.
                String newNoteDbFileId = manager.uploadFile(new File(BackupManager.dbPath), "note_db");
                Drive drive = manager.drive;
                // This list is a working set. Each remote entry matched by a local file is
                // removed, and whatever remains after both scans is deleted below.
                ArrayList files = listAppDataFiles(drive);

                Context context = manager.context;
                File attachmentDirectory = new File(context.getFilesDir(), "attachment");
                if (attachmentDirectory.exists() && attachmentDirectory.isDirectory()) {
                    File[] attachmentFiles = attachmentDirectory.listFiles();
                    if (attachmentFiles != null) {
                        for (File attachmentFile : attachmentFiles) {
                            // A remote copy with the same name is kept and not uploaded again
                            boolean existsRemotely = false;
                            Iterator iterator = files.iterator();
                            while (iterator.hasNext()) {
                                com.google.api.services.drive.model.File remoteFile = (com.google.api.services.drive.model.File) iterator.next();
                                // Attachments are stored remotely with an ".attachment" suffix, so
                                // local "a.png" matches remote "a.png.attachment", which keeps
                                // them apart from external files stored under bare names.
                                if (remoteFile.getName().equals(attachmentFile.getName() + ".attachment")) {
                                    existsRemotely = true;
                                    // Removing during iteration works only because the loop breaks
                                    // at once; continuing with this iterator would throw
                                    // ConcurrentModificationException. Only one match is removed,
                                    // so a second remote entry with the same name stays in the
                                    // list and is deleted later.
                                    files.remove(remoteFile);
                                    break;
                                }
                            }

                            if (!existsRemotely) {
                                manager.uploadFile(attachmentFile, attachmentFile.getName() + ".attachment");
                            }
                        }
                    }
                }

                // Every external files directory, primary and removable, is scanned, but only
                // regular files at its top level. Subdirectories are not descended into.
                File[] externalDirectories = context.getExternalFilesDirs(null);
                if (externalDirectories != null && externalDirectories.length > 0) {
                    for (File localFile : externalDirectories) {
                        if (localFile != null && localFile.exists()) {
                            localFile.getPath();
                            if (localFile.isDirectory()) {
                                File[] directoryFiles = localFile.listFiles();
                                if (directoryFiles != null) {
                                    for (File directoryFile : directoryFiles) {
                                        if (directoryFile.isFile()) {
                                            boolean existsRemotely = false;
                                            Iterator iterator = files.iterator();

                                            while (iterator.hasNext()) {
                                                com.google.api.services.drive.model.File remoteFile = (com.google.api.services.drive.model.File) iterator.next();
                                                if (directoryFile.getName().equals(remoteFile.getName())) {
                                                    existsRemotely = true;
                                                    files.remove(remoteFile);
                                                    break;
                                                }
                                            }

                                            if (!existsRemotely) {
                                                manager.uploadFile(directoryFile, directoryFile.getName());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Remote files left in the list have no local counterpart; only the last database copy is kept
                com.google.api.services.drive.model.File noteDbFile = null;
                for (Object object : files) {
                    com.google.api.services.drive.model.File file = (com.google.api.services.drive.model.File) object;
                    file.getName();
                    if (file.getName().equals("note_db")) {
                        // The list is in ascending createdTime order, so each earlier database
                        // copy is deleted when a later one appears, leaving the one just uploaded.
                        // For example, remote db1, db2 and db3 lead to deleting db1 and then db2.
                        if (noteDbFile != null) {
                            try {
                                noteDbFile.getId();
                                drive.files().delete(noteDbFile.getId()).execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        noteDbFile = file;
                    } else {
                        try {
                            file.getName();
                            file.getId();
                            drive.files().delete(file.getId()).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return newNoteDbFileId;
            }

            // The restore path. It reads the remote list once and uses it for both the database
            // and the other files.
            default: {
                BackupManager manager = this.manager;
                Drive drive = manager.drive;
                ArrayList files = listAppDataFiles(drive);
                for (Object object : files) {
                    com.google.api.services.drive.model.File file = (com.google.api.services.drive.model.File) object;
                    file.getName();
                    file.getId();
                }
                // An empty app data space fails with code 4 before any local file is touched.
                if (files.isEmpty()) {
                    throw new BackupException(4, "Not Found Files");
                }

                String noteDbFileId = "";
                for (Object object : files) {
                    com.google.api.services.drive.model.File file = (com.google.api.services.drive.model.File) object;
                    String name = file.getName();
                    int version = NoteDatabaseHelper.defaultFlags;
                    // The id is overwritten on each match, so in createdTime order the last,
                    // newest database copy wins.
                    if (name.equals("note_db")) {
                        noteDbFileId = file.getId();
                    }
                }

                if (TextUtils.isEmpty(noteDbFileId)) {
                    throw new BackupException(4, "Not Found DB File");
                }
                // The download targets the temporary path, not the live database. The stream is
                // closed in finally, and a download exception still propagates.
                FileOutputStream destination = new FileOutputStream(BackupManager.tempDbPath);
                try {
                    drive.files().get(noteDbFileId).executeMediaAndDownloadTo(destination);
                } finally {
                    destination.close();
                }
                // A false result aborts with a plain RuntimeException before any attachment or
                // external file is fetched.
                if (!manager.helper.importLegacyDatabase()) {
                    throw new RuntimeException("Merge Note Failed");
                }

                final Context context = manager.context;
                final File externalDirectory = context.getExternalFilesDir(null);
                // This is null when the directory is unavailable, cannot be created or is not a
                // directory. A null directory skips external downloads entirely, while a null
                // listing makes every remote external file count as missing.
                final File[] existsExternalFiles = externalDirectory == null ? null : ((!externalDirectory.exists() && !externalDirectory.mkdirs()) ? null : (externalDirectory.isDirectory() ? externalDirectory.listFiles() : null));

                final File attachmentDirectory = new File(context.getFilesDir(), "attachment");
                if (!attachmentDirectory.exists()) {
                    attachmentDirectory.mkdirs();
                }

                // Both local listings are taken once before downloading, so files written during
                // this loop are not seen as existing.
                final File[] existsAttachmentFiles = attachmentDirectory.isDirectory() ? attachmentDirectory.listFiles() : null;

                boolean exists;
                for (Object object : files) {
                    com.google.api.services.drive.model.File file = (com.google.api.services.drive.model.File) object;
                    file.getName();

                    if (file.getName().equals("note_db")) {
                        continue;
                    } else {
                        if (file.getName().endsWith(".attachment")) {
                            exists = false;
                            if (existsAttachmentFiles != null) {
                                for (File existsAttachmentFile : existsAttachmentFiles) {
                                    if (file.getName().equals(existsAttachmentFile.getName() + ".attachment")) {
                                        exists = true;
                                        break;
                                    }
                                }
                            }
                            // Strips the suffix, so "a.png.attachment" is written as "a.png"
                            // inside the attachment directory.
                            File attachmentTarget = new File(attachmentDirectory.getPath() + "/" + file.getName().substring(0, file.getName().length() - ".attachment".length()));
                            // Names such as "../x.attachment" resolve outside the directory and
                            // are skipped without any error.
                            if (!exists && isInsideDirectory(attachmentDirectory, attachmentTarget)) {
                                FileOutputStream attachmentDestination = new FileOutputStream(attachmentTarget);

                                // A failed download removes the partial file at the target, so a
                                // later restore fetches it again.
                                try {
                                    drive.files().get(file.getId()).executeMediaAndDownloadTo(attachmentDestination);
                                } catch (Exception e) {
                                    // The exception is swallowed, so one failed file does not stop
                                    // the others. Closing again below is harmless because a second
                                    // close of a FileOutputStream does nothing.
                                    attachmentDestination.close();
                                    attachmentTarget.delete();
                                }
                                attachmentDestination.close();
                            }

                        } else {
                            exists = false;
                            if (existsExternalFiles != null) {
                                for (File existsFile : existsExternalFiles) {
                                    if (file.getName().equals(existsFile.getName())) {
                                        exists = true;
                                        break;
                                    }
                                }
                            }

                            // Names without the suffix are restored only into the primary external
                            // directory, even if they were uploaded from a removable volume.
                            if (!exists && externalDirectory != null
                                    && isInsideDirectory(externalDirectory, new File(externalDirectory.getPath() + "/" + file.getName()))) {
                                FileOutputStream externalDestination = new FileOutputStream(externalDirectory.getPath() + "/" + file.getName());
                                try {
                                    drive.files().get(file.getId()).executeMediaAndDownloadTo(externalDestination);
                                } catch (Exception e) {
                                    externalDestination.close();
                                    new File(externalDirectory.getPath() + "/" + file.getName()).delete();
                                }
                                externalDestination.close();
                            }
                        }
                    }
                }

                // Restore returns no value, and callers learn of success only through the
                // completed task.
                return null;
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks before comparing. The trailing separator stops
     * "/files/attachment2/x" from passing as inside "/files/attachment". getCanonicalPath can
     * throw IOException, which propagates to call.
     */
    private static boolean isInsideDirectory(File directory, File target) throws IOException {
        String basePath = directory.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Follows nextPageToken until the last page, which has none, or stops early on a null
     * response. The result is sorted by ascending createdTime, the order both branches of call
     * rely on.
     */
    private static ArrayList listAppDataFiles(Drive drive) throws IOException {
        ArrayList files = new ArrayList();
        String pageToken = null;
        do {
            FileList result = drive.files().list().setSpaces("appDataFolder").setOrderBy("createdTime").setPageToken(pageToken).execute();
            if (result == null) {
                break;
            }
            if (result.getFiles() != null) {
                files.addAll(result.getFiles());
            }
            pageToken = result.getNextPageToken();
        } while (pageToken != null);
        return files;
    }
}
