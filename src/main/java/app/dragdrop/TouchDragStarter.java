package app.dragdrop;

import android.view.MotionEvent;
import android.view.View;

/**
 * eventType 0 starts a drag of the touched view's parent on ACTION_DOWN. Every other type consumes
 * all touches.
 */
public final class TouchDragStarter implements View.OnTouchListener {

    public final int eventType;

    public TouchDragStarter(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (eventType) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View taskLayout = (View) v.getParent();
                    DragShadow dragShadow = new DragShadow(taskLayout);
                    // Starts the drag
                    taskLayout.startDrag(null, dragShadow, taskLayout, 0);
                    com.bumptech.glide.b_2.k();
                    return true;
                }
                return false;
            default:
                return true;
        }
    }
}
