package async;

import android.view.View;

import androidx.core.graphics.Insets;

import insets.InsetsListener;

/**
 * Pads a screen's bars for edge-to-edge drawing when the system insets arrive (through
 * insets.InsetsHelper). Kind 21 (about screen) pads first's top and second's bottom; the toolbar
 * kinds (9 add-widget, 10 backup, 22 privacy) give the toolbar, second, a top padding of the
 * status bar height.
 */
public final class InsetsCallback implements InsetsListener {
    public final int kind;
    public final Object first;
    public final View second;

    public InsetsCallback(int kind, Object first, View second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void applyInsets(Insets insets) {
        if (kind == 21) {
            View top = (View) first;
            top.setPadding(top.getPaddingLeft(), insets.top, top.getPaddingRight(), top.getPaddingBottom());
            second.setPadding(second.getPaddingLeft(), second.getPaddingTop(), second.getPaddingRight(), insets.bottom);
            return;
        }
        second.setPadding(second.getPaddingLeft(), insets.top, second.getPaddingRight(), second.getPaddingBottom());
    }
}
