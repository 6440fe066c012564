// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker (private there): while the
// sheet settles toward targetState, one settling step (TaskRunnable kind 6) is posted per frame.
package ui;

import android.view.View;

import drag.DragHelper;

public final class SideSheetController {
    public final Object behavior;
    public final View sheet;
    public DragHelper dragHelper;
    public int targetState;
    public boolean isPosted;
    /** The settling step to post; TaskRunnable kind 6 over this controller. */
    public Runnable settleStep;

    public SideSheetController(Object behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    /** Settles on toward state, posting the next step unless one is already posted. */
    public void continueSettling(int state) {
        targetState = state;
        if (!isPosted && settleStep != null) {
            sheet.postOnAnimation(settleStep);
            isPosted = true;
        }
    }
}
