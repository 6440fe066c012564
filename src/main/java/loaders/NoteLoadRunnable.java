package loaders;

import android.os.Handler;
import android.os.Looper;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;

import app.notes.db.NoteDatabaseHolder;

/**
 * Loads the note opened in the detail screen off the main thread (kind 16), then sets the screen
 * up with it on the main thread: the stored note becomes the baseline (the passed copy when it is
 * gone from the database), the editor is filled, the bars shown, and a result parked while
 * loading is applied.
 */
public final class NoteLoadRunnable implements Runnable {

    public final int kind;
    public final NoteDetailActivity activity;
    public final Note note;

    public NoteLoadRunnable(int kind, NoteDetailActivity activity, Note note) {
        this.kind = kind;
        this.activity = activity;
        this.note = note;
    }

    @Override
    public void run() {
        Note stored = NoteDatabaseHolder.noteDatabase.getNote(note.noteId);
        new Handler(Looper.getMainLooper()).post(() -> {
            NoteDetailActivity activity = this.activity;
            if (activity.isFinishing() || activity.isDestroyed()) return;
            activity.baselineNote = stored != null ? stored : note;
            activity.initNote(note);
            activity.updateLayoutOrientation();
            if (activity.pendingRequestCode != -1) {
                activity.handleActivityResult(activity.pendingResultIntent, activity.pendingRequestCode);
            }
        });
    }
}
