/*
 * Keeps a "check all" row and the rows below it in step when one of their checkboxes changes. The
 * listener first stores the new state on its own item. It then reaches the shared item list
 * through the adapter's list field, read as a TaskDispatcher whose primary field holds the items
 * and whose secondary field holds the adapter. Finally it asks that adapter to redraw.
 */
package app.dispatch;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class CheckAllListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiTypeAdapter adapter;
    public final CheckableItem item;
    public final int position;
    public CheckAllListener(MultiTypeAdapter adapter, CheckableItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        this.item.checked = isChecked;
        TaskDispatcher taskDispatcher = (TaskDispatcher) this.adapter.list;
        // If the adapter has no list, only this item's flag changes and nothing is redrawn.
        if (taskDispatcher != null) {
            int i = this.position;
            ArrayList arrayList = (ArrayList) taskDispatcher.primary;

            // position 0 is the "check all" entry
            if (i == 0) {
                // Toggling the header copies its new state to every row from index 1 on.
                for (int index = 1; index < arrayList.size(); index++) {
                    ((CheckableItem) arrayList.get(index)).checked = isChecked;
                }
            } else {
                // The header ends up checked only when no later row is unchecked. If the header is
                // the only entry, the loop never runs and it becomes checked.
                boolean allChecked = true;

                for (int index = 1; index < arrayList.size(); index++) {
                    if (!((CheckableItem) arrayList.get(index)).checked) {
                        allChecked = false;
                    }
                }
                ((CheckableItem) arrayList.get(0)).checked = allChecked;
            }
            ((MultiTypeAdapter) taskDispatcher.secondary).notifyDataSetChanged();
        }
    }
}
