// Stand-in for androidx.customview.widget.ViewDragHelper as the code names it (drag.DragHelper):
// hands on to the real helper it wraps.
package drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** One settling step; true while the captured view is still moving. */
    public boolean settle() {
        return helper.continueSettling(true);
    }

    public boolean isSettling() {
        return helper.getViewDragState() == ViewDragHelper.STATE_SETTLING;
    }

    public boolean isDragging() {
        return helper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
    }

    /** Only the idle state can be set from outside: abort() ends any drag or settling and goes idle. */
    public void setDragState(int state) {
        if (state == ViewDragHelper.STATE_IDLE) {
            helper.abort();
        }
    }
}
