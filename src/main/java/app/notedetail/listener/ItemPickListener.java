/*
 * Applies the category picked from the category list dialog to the note being edited. The dialog
 * is dismissed first, and then the clicked position indexes into the list given at construction,
 * so that list must be in the same order as the adapter rows.
 */
package app.notedetail.listener;

import android.view.View;
import android.widget.AdapterView;

import app.attachment.NoteAttachmentItem;
import app.dialog.CornerDialog;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.ArrayList;

public final class ItemPickListener implements AdapterView.OnItemClickListener {

    public final NoteDetailActivity activity;
    public final ArrayList items;
    public final CornerDialog dialog;

    public ItemPickListener(NoteDetailActivity noteDetailActivity, CornerDialog actionDialog, ArrayList arrayList) {
        this.activity = noteDetailActivity;
        this.dialog = actionDialog;
        this.items = arrayList;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int defaultAttr = NoteDetailActivity.defaultMode;
        NoteDetailActivity activity = this.activity;
        this.dialog.dismiss();
        // The same NoteAttachmentItem is set on editingNote and passed to applyCategoryColor, so
        // the note's category and the shown colour stay in step.
        activity.editingNote.setCategory((NoteAttachmentItem) this.items.get(position));
        activity.applyCategoryColor((NoteAttachmentItem) this.items.get(position));
    }
}
