/*
 * Copies the content behind a Uri into a new media file off the main thread, then wraps the copy
 * in a NoteAttachment for the note detail screen. doInBackground reads through the content
 * resolver and falls back to plain file paths. It reports copy failures to the crash reporter and
 * maps the source MIME type to one fixed type per category. onPostExecute runs on the main thread
 * and adds the attachment only if the weakly held activity is still alive. When the activity is
 * gone or finishing, it deletes the copied file.
 */
package app.share;

import crash.CrashReporter;
import files.FileUtils;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.d_2;
import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.base.StartupApplication;
import app.attachment.NoteAttachment;

public final class CopyUriTask extends AsyncTask<Void, Void, NoteAttachment> {
    /**
     * Only this weak reference is checked for liveness, while noteActivity is the instance that
     * actually gets updated.
     */
    public final WeakReference activityRef;
    public final Uri uri;
    public final NoteDetailActivity noteActivity;

    public CopyUriTask(NoteDetailActivity noteDetailActivity, Uri uri, NoteDetailActivity activityRef) {
        this.activityRef = new WeakReference(noteDetailActivity);
        this.uri = uri;
        this.noteActivity = activityRef;
    }

    @Override
    public final NoteAttachment doInBackground(Void... unused) {
        StartupApplication context = StartupApplication.instance;
        Uri uri = this.uri;
        String name = d_2.m(context, uri);
        String displayName = d_2.m(context, uri);
        String str2 = "";
        if (!TextUtils.isEmpty(displayName)) {
            // The dot is kept, so "Scan.PDF" yields ".PDF" and then ".pdf". A name without a dot
            // gives an empty extension.
            int lastIndexOf = displayName.lastIndexOf(".");
            if (lastIndexOf != -1) {
                str2 = displayName.substring(lastIndexOf);
            }
        }
        String extension = str2.toLowerCase(Locale.getDefault());
        boolean sdCardAvailable = FileUtils.isStorageAvailable();
        if (!sdCardAvailable) {
            // Toasts need a Looper thread, so the message is posted to the main looper instead of
            // being shown from the worker.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, R.string.smart_note_storage_not_available, Toast.LENGTH_SHORT).show());
            return null;
        }
        File copyFile = FileUtils.createMediaFile(context, extension);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            fileOutputStream = new FileOutputStream(copyFile);
            FileUtils.copy(inputStream, fileOutputStream);
        } catch (IOException ioe) {
            // These streams are closed here because the variables are reassigned below, and
            // finally only closes the last ones.
            closeQuietly(inputStream);
            closeQuietly(fileOutputStream);
            // Fall back to reading the file directly from its path
            try {
                inputStream = new FileInputStream(d_2.o(context, uri));
                fileOutputStream = new FileOutputStream(copyFile);
                FileUtils.copy(inputStream, fileOutputStream);
            } catch (NullPointerException e) {
                try {
                    inputStream = new FileInputStream(uri.getPath());
                    fileOutputStream = new FileOutputStream(copyFile);
                    FileUtils.copy(inputStream, fileOutputStream);
                } catch (FileNotFoundException fnfe2) {
                    Objects.toString(copyFile);
                    // The suffixes -1, -2 and -3 show which stage failed. Each report reuses the
                    // stack trace of the exception that was caught.
                    Exception exception = new AndroidRuntimeException(ioe.getMessage() + "-1");
                    exception.setStackTrace(ioe.getStackTrace());
                    CrashReporter.getInstance().report(exception);
                    // A null copyFile makes the method return null, which onPostExecute treats as
                    // a failed copy.
                    copyFile = null;
                }
            } catch (FileNotFoundException fnfe1) {
                Objects.toString(copyFile);
                Exception exception = new AndroidRuntimeException(ioe.getMessage() + "-2");
                exception.setStackTrace(ioe.getStackTrace());
                CrashReporter.getInstance().report(exception);
                copyFile = null;
            }
        } catch (Exception exception1) {
            Exception exception = new AndroidRuntimeException(exception1.getMessage() + "-3");
            exception.setStackTrace(exception1.getStackTrace());
            CrashReporter.getInstance().report(exception);
            copyFile = null;
        } finally {
            // Closes whichever streams the last attempt opened. A failure while closing is
            // ignored.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
            }
        }
        if (copyFile != null) {
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".file_provider", copyFile);
            } else {
                fileUri = Uri.fromFile(copyFile);
            }
            String mimeType = FileUtils.getMimeType(context, uri);
            if (mimeType != null) {
                if (mimeType.contains("image/")) {
                    mimeType = "image/jpeg";
                } else if (mimeType.contains("audio/")) {
                    mimeType = "audio/amr";
                } else if (mimeType.contains("video/")) {
                    mimeType = "video/mp4";
                } else {
                    mimeType = "file/*";
                }
            }
            NoteAttachment attachment = new NoteAttachment(fileUri, mimeType);
            attachment.title = name;
            return attachment;
        }
        return null;
    }

    @Override
    public final void onPostExecute(NoteAttachment attachment) {
        // The weak reference returns null once the activity has been collected, and a finishing
        // activity must not be changed.
        if (this.activityRef.get() != null && ((Activity) this.activityRef.get()).isFinishing() == false) {
            NoteDetailActivity noteDetailActivity = this.noteActivity;
            if (attachment != null) {
                // While the note is being saved, the attachment is not added.
                if (noteDetailActivity.saving == false) {
                    noteDetailActivity.addAttachment(attachment);
                    noteDetailActivity.noteAdapter.notifyDataSetChanged();
                    noteDetailActivity.attachmentGrid.updateHeight();
                }
            } else {
                if (noteDetailActivity.saving == false && noteDetailActivity.editingNote != null) {
                    noteDetailActivity.showToast(2131886521);
                    // remove(null) drops only the first null entry in the note's items. The
                    // adapter and grid are then refreshed to reflect the shorter list.
                    if (noteDetailActivity.editingNote.items.contains((Object) null)) {
                        Note note = noteDetailActivity.editingNote;
                        ArrayList items = note.items;
                        items.remove((Object) null);
                        note.items = items;
                        noteDetailActivity.noteAdapter.notifyDataSetChanged();
                        noteDetailActivity.attachmentGrid.updateHeight();
                    }
                }

            }
        } else {
            if (attachment != null) {
                // No screen will take the attachment, so the copied file is deleted rather than
                // left in storage.
                FileUtils.deleteFile(StartupApplication.instance, attachment.uri);
            }

        }
    }

    /**
     * Closes the stream if it is not null and ignores any IOException, so the fallback can reuse
     * the stream variables.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
