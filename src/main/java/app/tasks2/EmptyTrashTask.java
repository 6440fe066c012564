/*
 * On a background thread, queries the notes with trashed = 1, deletes each row from the database
 * and then deletes the file behind each attachment URI of those notes. It returns whether the
 * query found any note. Only in that case does onPostExecute post a RefreshEvent and a
 * TrashEmptiedEvent.
 */
package app.tasks2;

import android.net.Uri;
import android.os.AsyncTask;

import base.AppContextHolder;

import app.attachment.NoteAttachment;

import com.lorlavik.note.model.Note;

import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import app.model2.RefreshEvent;
import events.TrashEmptiedEvent;

import java.util.ArrayList;

import app.common.util.AppUtils;

/** Deletes all trashed notes and the files of their attachments. */
public final class EmptyTrashTask extends AsyncTask<Void, Void, Boolean> {

    @Override
    public final Boolean doInBackground(Void[] params) {
        // touches the database class so that it is initialized
        int initMarker = NoteDatabaseHelper.defaultFlags;
        NoteDatabaseHelper database = NoteDatabaseHolder.noteDatabase;
        ArrayList trashedNotes = database.queryNotes(" WHERE trashed = 1");
        int size = trashedNotes.size();
        int noteIndex = 0;
        while (noteIndex < size) {
            Object obj = trashedNotes.get(noteIndex);
            noteIndex++;
            database.deleteNote((Note) obj);
        }
        // Files are deleted in a second pass, after all the rows; the list still holds the Note
        // objects, so their attachment lists can still be read.
        int size2 = trashedNotes.size();
        int deletedIndex = 0;
        while (deletedIndex < size2) {
            Object obj2 = trashedNotes.get(deletedIndex);
            deletedIndex++;
            Note note = (Note) obj2;
            ArrayList attachments = note.items;
            int size3 = attachments.size();
            int attachmentIndex = 0;
            while (attachmentIndex < size3) {
                Object obj3 = attachments.get(attachmentIndex);
                attachmentIndex++;
                Uri uri = ((NoteAttachment) obj3).uri;
                // Attachments without a URI have no file to delete and are skipped.
                if (uri != null) {
                    AppUtils.deleteFile(AppContextHolder.instance, uri);
                }
            }
        }
        // The result comes from the query, not from deleteNote, so one trashed note gives true
        // even if its deletion returned false.
        return !trashedNotes.isEmpty();
    }

    @Override
    public final void onPostExecute(Boolean anyDeleted) {
        if (anyDeleted.booleanValue()) {
            vf.c_2.b().e(new RefreshEvent());
            vf.c_2.b().e(new TrashEmptiedEvent());
        }
    }
}
