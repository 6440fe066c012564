package callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import insets.InsetsListener;

/**
 * Window-insets callbacks merged from several small classes; kind picks the one.
 * Kind 12: the splash native ad container; it is padded by the system bars so the ad stays clear
 * of them (first = the order of the ad's parts, second = the container).
 * Kind 19: a screen's toolbar (second) is pushed below the status bar.
 */
public final class ViewCallback implements OnApplyWindowInsetsListener, InsetsListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public ViewCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        applyInsets(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()));
        return windowInsets;
    }

    @Override
    public void applyInsets(Insets insets) {
        View view = (View) second;
        switch (kind) {
            case 12:
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return;
            default:
                view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
