/*
 * Accepts every drag event by returning true and does nothing else with it.
 */
package app.notedetail.listener;

import android.view.DragEvent;
import android.view.View;

public final class DragIgnoreListener implements View.OnDragListener {

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        return true;
    }
}
