// Stand-in for androidx.core's ListViewAutoScrollHelper as the merged code reads it: while a touch
// stays near an edge of a popup list, TaskRunnable kind 7 scrolls the list once per frame.
package scroll;

import android.widget.ListView;

import app.widget3.PopupListView;

public final class EdgeAutoScroller {
    public final PopupListView targetView;
    public final ListView listView;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public EdgeAutoScroller(PopupListView targetView) {
        this.targetView = targetView;
        this.listView = targetView;
    }

    /** True while there is a direction to scroll in and the list can still move that way. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(ramp.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
