// Stand-in for the inset state of Material's BottomSheetBehavior (its fields are private in the real
// class): a real BottomSheetBehavior that also carries the flags and insets the app's merged insets
// listener reads and writes. O() re-applies the peek height, as the real updatePeekHeight does.
package sheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    /** Gesture inset bottom. */
    public int m;
    /** Pad bottom / left / right by the system window insets. */
    public boolean o;
    public boolean p;
    public boolean q;
    /** Margin left / right / top by the insets. */
    public boolean s;
    public boolean t;
    public boolean u;
    /** Inset bottom and inset top. */
    public int v;
    public int w;

    public void O() {
        setPeekHeight(getPeekHeight(), false);
    }
}
