/*
 * Holds a single NoteDetailActivity reference in a final field, set once by the constructor.
 */
package app.notedetail.listener;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class ActivityHolder {

    public final NoteDetailActivity activity;

    public ActivityHolder(NoteDetailActivity activity) {
        this.activity = activity;
    }
}
