/*
 * Works through a copy of a note list on a background thread and applies one action per note. mode
 * picks the action, and any value other than 0 or 1 takes the trash branch. notifyFlag is the
 * value written in modes 0 and 2 and controls the notice in mode 1; each notice is a NotifyTask
 * posted to the main looper. runBatch passes the copy to execute, and onPostExecute posts a
 * RefreshEvent when notifyOnFinish is set and always refreshes the widgets.
 */
package app.tasks2;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import base.AppContextHolder;

import app.async.NotifyTask;

import app.attachment.NoteAttachment;

import com.lorlavik.note.model.Note;
import com.lorlavik.note.widget.NoteWidget;

import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

import app.model2.RefreshEvent;

import app.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Archives (mode 0), deletes (mode 1) or moves to the trash (mode 2) a batch of notes in the
 * background.
 */
public final class NoteBatchTask extends AsyncTask<List<Note>, Void, Void> {
    public ArrayList notes;
    public boolean notifyFlag;
    public int mode;
    public boolean notifyOnFinish;

    /**
     * Leaves notes null and notifyOnFinish false, so notes must be set before runBatch.
     */
    public NoteBatchTask() {
        this.mode = 0;
    }

    /**
     * Mode 1 sets notifyFlag true, so each deleted note posts NotifyTask(10). For any other mode
     * notifyFlag stays false, which writes archived or trashed as false.
     */
    public NoteBatchTask(int mode, List notes) {
        this(notes, '\0');
        this.mode = mode;
        switch (mode) {
            case 1:
                notifyFlag = true;
                return;
            default:
                return;
        }
    }

    /**
     * notifyFlag is kept only for mode 2; for other modes the argument is dropped, so
     * NoteBatchTask(0, notes, true) writes archived = false.
     */
    public NoteBatchTask(int mode, List notes, boolean notifyFlag) {
        this(notes, '\0');
        this.mode = mode;
        switch (mode) {
            case 2:
                this.notifyFlag = notifyFlag;
                return;
            default:
                return;
        }
    }

    /**
     * Copies notes into a new ArrayList, so later changes to the caller's list do not reach the
     * batch; a null list throws NullPointerException.
     */
    public NoteBatchTask(List notes, char unused) {
        notifyOnFinish = true;
        this.notes = new ArrayList(notes);
    }


    /**
     * AsyncTask.execute runs once per task object, so a second runBatch on the same task throws
     * IllegalStateException.
     */
    public final void runBatch() {
        List[] listArr = new List[1];
        listArr[0] = notes;
        execute(listArr);
    }

    @Override
    public final Void doInBackground(List[] lists) {
        for (Note note : (List<Note>) lists[0]) {
            int currentMode = mode;
            switch (currentMode) {
                case 0:
                    // touches the database class so that it is initialized
                    int archiveInitMarker = NoteDatabaseHelper.defaultFlags;
                    NoteDatabaseHelper archiveDatabase = NoteDatabaseHolder.noteDatabase;
                    // In this mode notifyFlag is the archived value written to the note, not just a
                    // notice switch.
                    boolean archived = notifyFlag;
                    archiveDatabase.getClass();
                    note.archived = archived;
                    archiveDatabase.saveNote(note, false);
                    // One NotifyTask(9) is posted per archived note, so archiving 3 notes posts 3;
                    // unarchiving posts none.
                    Handler archiveHandler = new Handler(Looper.getMainLooper());
                    if (archived) {
                        archiveHandler.post(new NotifyTask(9));
                    }
                    break;
                case 1:
                    int deleteInitMarker = NoteDatabaseHelper.defaultFlags;
                    // Attachment files are deleted only when deleteNote reports success.
                    if (NoteDatabaseHolder.noteDatabase.deleteNote(note)) {
                        for (Object obj : note.items) {
                            NoteAttachment noteAttachment = (NoteAttachment) obj;
                            Uri uri = noteAttachment.uri;
                            if (uri != null) {
                                AppUtils.deleteFile(AppContextHolder.instance, uri);
                            }
                        }
                    }

                    // Posted for each note, whether or not deleteNote succeeded.
                    if (notifyFlag) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new NotifyTask(10));
                    }
                    break;
                default:
                    int trashInitMarker = NoteDatabaseHelper.defaultFlags;
                    NoteDatabaseHelper trashDatabase = NoteDatabaseHolder.noteDatabase;
                    boolean trashed = notifyFlag;
                    trashDatabase.getClass();
                    note.trashed = trashed;
                    // Moving to the trash stamps the current time, and restoring resets the
                    // trashed time to 0.
                    if (trashed) {
                        note.setTrashedTime(System.currentTimeMillis());
                    } else {
                        note.setTrashedTime(0);
                    }

                    // Saved after the trashed time is set, so the stored row has both values.
                    trashDatabase.saveNote(note, false);
                    Handler trashHandler = new Handler(Looper.getMainLooper());
                    if (trashed) {
                        trashHandler.post(new NotifyTask(11));
                    }
                    break;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        // Runs on the main thread once the loop ends; the widget refresh below happens even when
        // notifyOnFinish is false.
        if (notifyOnFinish) {
            vf.c_2.b().e(new RefreshEvent());
        }
        NoteWidget.refreshWidgets(AppContextHolder.instance);
    }
}
