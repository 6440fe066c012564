/*
 * Consumes every long press on the attachment grid: returning true tells the AdapterView the event
 * is handled, so no further long-click handling or context menu follows.
 */
package app.notedetail.listener;

import android.view.View;
import android.widget.AdapterView;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class ItemLongClickConsumer implements AdapterView.OnItemLongClickListener {

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        int defaultAttr = NoteDetailActivity.defaultMode;
        return true;
    }
}
