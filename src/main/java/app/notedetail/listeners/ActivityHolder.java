package app.notedetail.listeners;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

/**
 * Holds a fixed reference to the detail activity; no other state.
 */
public final class ActivityHolder {

    public final NoteDetailActivity activity;

    public ActivityHolder(NoteDetailActivity activity) {
        this.activity = activity;
    }
}
