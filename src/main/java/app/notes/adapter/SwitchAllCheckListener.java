/*
 * Keeps the ticks in the widget-category list consistent when one checkbox changes. The changed
 * item is updated first. Then, through the list held by the adapter's AdapterNotifyTask, the all
 * entry at index 0 either copies its state to every category (mode 0) or is recomputed as true
 * only when every category is ticked. The adapter then redraws.
 */
package app.notes.adapter;

import app.async.AdapterNotifyTask;

import android.widget.CompoundButton;

import com.lorlavik.note.setting.SettingActivity;

import java.util.ArrayList;

public final class SwitchAllCheckListener
        implements CompoundButton.OnCheckedChangeListener {

    public final NoteListAdapter adapter;
    public final ListItem        item;
    /**
     * 0 marks the all entry's checkbox; any other value marks a category row.
     */
    public final int mode;

    public SwitchAllCheckListener(NoteListAdapter adapter, ListItem item, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final int theme = SettingActivity.INITIAL_VALUE;

        // Set before the recount, so the changed row is included in the checkAll result.
        item.selected = isChecked;
        final AdapterNotifyTask items = (AdapterNotifyTask) adapter.items;
        // Without an AdapterNotifyTask, only this item changes and nothing is redrawn.
        if (items != null) {
            final ArrayList<ListItem> list = (ArrayList<ListItem>) items.list;
            final NoteListAdapter adapter = (NoteListAdapter) items.adapter;
            // Mode 0 is the "all" entry at index 0; it drives every other entry
            if (mode == 0) {
                int size = list.size();
                for (int i = 1; i < size; i++) {
                    list.get(i).selected = isChecked;
                }
            } else {
                // Example: categories ticked, ticked, unticked give false, and ticking the third
                // makes the all entry true. With no categories the loop never runs, so the all
                // entry becomes true.
                boolean checkAll = true;
                int size = list.size();
                for (int i = 1; i < size; i++) {
                    if (!list.get(i).selected) {
                        checkAll = false;
                    }
                }
                list.get(0).selected = checkAll;
            }
            // Uses the adapter stored in the AdapterNotifyTask, which SettingItemClickListener
            // builds around the same adapter.
            adapter.notifyDataSetChanged();
        }
    }

}
