// Stand-in for Material BottomSheetDialog's edge-to-edge sheet callback (private in the real class):
// while the sheet is under the status bar it pads the sheet by the top inset.
package sheet;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class InsetsListener extends BottomSheetBehavior.BottomSheetCallback {
    private final View sheet;
    private final WindowInsetsCompat insets;
    private final int paddingTop;
    private Window window;

    public InsetsListener(View sheet, WindowInsetsCompat insets) {
        this.sheet = sheet;
        this.insets = insets;
        this.paddingTop = sheet.getPaddingTop();
    }

    public void attach(Window window) {
        this.window = window;
        update(sheet);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        update(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        update(bottomSheet);
    }

    private void update(View bottomSheet) {
        int top = insets.getSystemWindowInsetTop();
        if (bottomSheet.getTop() < top) {
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), top - bottomSheet.getTop() + paddingTop, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        } else if (bottomSheet.getTop() != 0 && bottomSheet.getPaddingTop() != paddingTop) {
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), paddingTop, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        }
    }
}
