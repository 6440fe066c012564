package insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

/** Lays a bar out under the system bars (sides: 0 left, 1 top, 2 right, 3 bottom). */
public final class InsetsApplier {

    private InsetsApplier() {
    }

    /**
     * The view's height becomes size plus the inset of sizeSide, and each side in paddingSides is
     * padded by its inset (the other sides keep their padding). For a toolbar of 56 dp under a
     * 24 px status bar: (toolbar, 56dp, 1, insets, 0, 1, 2).
     */
    public static void applyPadding(View view, int size, int sizeSide, Insets insets, int... paddingSides) {
        if (view == null || insets == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = size + side(insets, sizeSide);
            view.setLayoutParams(params);
        }
        int[] padding = {view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        for (int side : paddingSides) {
            padding[side] = side(insets, side);
        }
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    private static int side(Insets insets, int side) {
        switch (side) {
            case 0: return insets.left;
            case 1: return insets.top;
            case 2: return insets.right;
            default: return insets.bottom;
        }
    }
}
