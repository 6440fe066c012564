package app.notedetail.listener;

import android.view.View;
import android.widget.AdapterView;

import data.Category;
import dialogs.ActionDialog;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.ArrayList;

/**
 * Sets the picked category on the note and tints the screen to match. Position indexes the list
 * given here, so that list must keep the adapter's order.
 */
public final class ItemPickListener implements AdapterView.OnItemClickListener {

    public final NoteDetailActivity activity;
    public final ArrayList items;
    public final ActionDialog dialog;

    public ItemPickListener(NoteDetailActivity noteDetailActivity, ActionDialog actionDialog, ArrayList arrayList) {
        this.activity = noteDetailActivity;
        this.dialog = actionDialog;
        this.items = arrayList;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int defaultAttr = NoteDetailActivity.ATTR_DEFAULT_VALUE;
        NoteDetailActivity activity = this.activity;
        this.dialog.dismiss();
        activity.currentNote.setPayload((Category) this.items.get(position));
        activity.applyCategoryColor((Category) this.items.get(position));
    }
}
