/*
 * Handles the two buttons of the category dialog on the note detail screen, with kind choosing the
 * button; both dismiss the dialog first.
 */
package app.notedetail.listener;

import android.content.Intent;
import android.view.View;

import app.dialog.CornerDialog;

import com.lorlavik.note.home.CategoryActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class CategoryPickClickListener implements View.OnClickListener {

    public final NoteDetailActivity activity;
    public final CornerDialog dialog;
    public final int kind;

    public CategoryPickClickListener(NoteDetailActivity noteDetailActivity, CornerDialog actionDialog, int i) {
        this.kind = i;
        this.activity = noteDetailActivity;
        this.dialog = actionDialog;
    }

    @Override
    public final void onClick(View view) {
        CornerDialog dialogHandle = this.dialog;
        NoteDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultAttr = NoteDetailActivity.defaultMode;
                dialogHandle.dismiss();
                // Kind 0 removes the note's category and resets the category colour by passing
                // null to both calls.
                activity.editingNote.setCategory(null);
                activity.applyCategoryColor(null);
                return;
            }
            default: {
                int defaultAttr = NoteDetailActivity.defaultMode;
                dialogHandle.dismiss();
                Intent intent = new Intent(activity, CategoryActivity.class);
                // CategoryActivity is opened with noHome set and request code 1004, under which
                // its result returns to the activity.
                intent.putExtra("noHome", true);
                activity.startActivityForResult(intent, 1004);
                return;
            }
        }
    }
}
