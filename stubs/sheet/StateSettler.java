// Stand-in for SideSheetBehavior's state settling tracker (private in the real library; named
// sheet.StateSettler in the code): continueSettling(state) posts one settling step (step, set by the
// owner: app/dispatch/TaskRunnable kind 25) on the sheet's next animation frame, one at a time.
package sheet;

import android.view.View;

import drag.DragHelper;

public final class StateSettler {
    public final Object behavior;
    public final View view;
    public final DragHelper dragHelper;
    public Runnable step;
    public boolean pending;
    public int targetState;

    public StateSettler(Object behavior, View view, DragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    public void continueSettling(int state) {
        targetState = state;
        if (!pending && step != null) {
            view.postOnAnimation(step);
            pending = true;
        }
    }
}
