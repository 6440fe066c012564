/*
 * Opens the note's delete dialog on a long press and returns true to consume it. Both mode values
 * run the same code, so the mode does not change the outcome.
 */
package app.notedetail.listeners;

import android.view.View;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class LongClickListener implements View.OnLongClickListener {

    public final NoteDetailActivity activity;

    public final int mode;

    public LongClickListener(NoteDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                int i2 = NoteDetailActivity.defaultMode;
                activity.showDeleteDialog();
                return true;
            default:
                int i3 = NoteDetailActivity.defaultMode;
                activity.showDeleteDialog();
                return true;
        }
    }
}
