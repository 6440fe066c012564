package app.tasks2;

import android.os.AsyncTask;

import base.AppContextHolder;

import app.attachment.NoteAttachment;

import com.lorlavik.note.model.Note;
import com.lorlavik.note.widget.NoteWidget;

import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import events.NoteCreatedEvent;
import events.NoteEditedEvent;
import app.model2.RefreshEvent;

import java.util.ArrayList;

import alarm.UpgradeHelper;

import app.common.util.AppUtils;

import app.widget2.WidgetUtils;

public final class SaveNoteTask extends AsyncTask<Note, Void, Note> {

    public final boolean forceSave;
    public boolean notifyCreated;
    public boolean notifyEdited;

    public SaveNoteTask(boolean forceSave) {
        this.forceSave = forceSave;
    }

    /**
     * The int argument is ignored; this overload only marks the save as a creation.
     */
    public SaveNoteTask(int unused, boolean forceSave) {
        this(forceSave);
        notifyCreated = true;
    }

    /**
     * Deletes the files of attachments left in tempItems that are not among the note's saved
     * items. tempItems is shrunk in place.
     */
    public final synchronized void deleteRemovedAttachments(Note note) {
        ArrayList toRemoveAttachments = note.tempItems;
        ArrayList savedAttachments = new ArrayList(note.items);

        // attachments still saved on the note are kept
        for (Object o : savedAttachments) {
            NoteAttachment a = (NoteAttachment) o;
            // Only attachments with an id count as saved. The files of those without one are still
            // deleted.
            if (a.id != null) {
                int index = toRemoveAttachments.indexOf(a);
                if (index >= 0) {
                    toRemoveAttachments.remove(a);
                }
            }
        }

        // delete removed attachments from disk
        for (Object o : toRemoveAttachments) {
            NoteAttachment a = (NoteAttachment) o;
            AppUtils.deleteFile(AppContextHolder.instance, a.uri);
        }
    }

    @Override
    public final Note doInBackground(Note[] notes) {
        Note note = notes[0];
        // serializes saves of the same note
        synchronized (note) {
            deleteRemovedAttachments(note);

            String alarm = note.alarm;
            // alarm is parsed as a long time value. A non-numeric alarm throws
            // NumberFormatException.
            boolean futureNote = alarm != null &&
                    WidgetUtils.isInFuture(Long.parseLong(alarm));

            // Notes whose alarm lies in the future are always saved with reminderFired off.
            if (futureNote) {
                note.reminderFired = false;
            }
            // touches the database class so that it is initialized
            int initMarker = NoteDatabaseHelper.defaultFlags;
            NoteDatabaseHolder.noteDatabase.saveNote(note, forceSave);

            // The reminder is scheduled only after saveNote returns, from the alarm read again
            // at that point.
            if (futureNote) {
                if (note.alarm != null) {
                    UpgradeHelper.scheduleReminder(AppContextHolder.instance, note, Long.parseLong(note.alarm));
                }
            }
            return note;
        }
    }

    @Override
    public final void onPostExecute(Note note) {
        super.onPostExecute(note);
        if (notifyCreated) {
            vf.c_2.b().e(new NoteCreatedEvent());
        }

        if (notifyEdited) {
            vf.c_2.b().e(new NoteEditedEvent());
        }

        // The refresh and the widget update happen after every save, whatever the flags say.
        vf.c_2.b().e(new RefreshEvent());
        NoteWidget.refreshWidgets(AppContextHolder.instance);
    }
}
