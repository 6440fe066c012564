// Stand-in for material's BottomSheetDialog under its R8 name (f7.b_2; the real one keeps these
// fields private): f its behavior, i its sheet container, m the current edge-to-edge callback.
package f7;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class b_2 extends BottomSheetDialog {
    public final BottomSheetBehavior f;
    public final FrameLayout i;
    public pa.e m;

    public b_2(Context context, FrameLayout bottomSheet) {
        super(context);
        this.f = getBehavior();
        this.i = bottomSheet;
    }
}
