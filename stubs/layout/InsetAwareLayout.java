// Stand-in for Material's transient bottom bar (its window-inset fields are private in the served
// Material): the bottom, left and right system window insets it keeps, and updateInsets(), which
// adds them to the view's original margins.
package layout;

import android.view.View;
import android.view.ViewGroup;

public class InsetAwareLayout {
    public final View view;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    private final int baseBottom;
    private final int baseLeft;
    private final int baseRight;

    public InsetAwareLayout(View view) {
        this.view = view;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        this.baseBottom = params == null ? 0 : params.bottomMargin;
        this.baseLeft = params == null ? 0 : params.leftMargin;
        this.baseRight = params == null ? 0 : params.rightMargin;
    }

    public void updateInsets() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        params.bottomMargin = baseBottom + insetBottom;
        params.leftMargin = baseLeft + insetLeft;
        params.rightMargin = baseRight + insetRight;
        view.requestLayout();
    }
}
