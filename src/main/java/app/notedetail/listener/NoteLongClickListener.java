/*
 * Opens the activity's delete dialog on a long press and returns true so the press is consumed.
 * Mode 0 and every other mode do the same.
 */
package app.notedetail.listener;

import android.view.View;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class NoteLongClickListener implements View.OnLongClickListener {

    public final NoteDetailActivity activity;
    public final int mode;

    public NoteLongClickListener(NoteDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                activity.showDeleteDialog();
                return true;
            default:
                activity.showDeleteDialog();
                return true;
        }
    }
}
