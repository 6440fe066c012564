// Stand-in for material's BottomSheetDialog.EdgeToEdgeCallback under its R8 name (pa.e; private in
// the real library): keeps the sheet clear of the status bar once it is expanded to the top,
// using the insets it was made with; e(window) binds the dialog's window.
package pa;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class e extends BottomSheetBehavior.BottomSheetCallback {
    private final View bottomSheet;
    private final WindowInsetsCompat insets;
    private final int originalPaddingTop;
    private Window window;

    public e(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
        this.originalPaddingTop = bottomSheet.getPaddingTop();
    }

    public void e(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        setPaddingForPosition(view);
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        setPaddingForPosition(view);
    }

    private void setPaddingForPosition(View view) {
        int statusBarTop = insets.getSystemWindowInsetTop();
        int top = view.getTop() < statusBarTop ? originalPaddingTop + statusBarTop - view.getTop() : originalPaddingTop;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), top, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
