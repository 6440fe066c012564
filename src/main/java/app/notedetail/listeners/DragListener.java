/*
 * Returns true for every drag event on the view it is attached to, so that view keeps receiving
 * the drag, but it takes no other action.
 */
package app.notedetail.listeners;

import android.view.DragEvent;
import android.view.View;

public final class DragListener implements View.OnDragListener {

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        return true;
    }
}
