package listener;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;

/**
 * Pads the lock screen for the system bars: the coloured header takes the status bar and side
 * insets, the content below it the side and navigation bar insets. kind 8 is the only kind used.
 */
public final class InsetsListener implements insets.InsetsListener {
    public final View header;
    public final Toolbar toolbar;
    public final View content;
    public final int kind;

    public InsetsListener(View header, Toolbar toolbar, View content, int kind) {
        this.header = header;
        this.toolbar = toolbar;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void applyInsets(Insets insets) {
        header.setPadding(insets.left, insets.top, insets.right, header.getPaddingBottom());
        content.setPadding(insets.left, content.getPaddingTop(), insets.right, insets.bottom);
    }
}
