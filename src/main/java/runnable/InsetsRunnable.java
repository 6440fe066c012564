package runnable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;

import com.lorlavik.note.password.SecureQuestionActivity;

import insets.InsetsListener;

/**
 * Pads the security question screen for the system bars: the toolbar takes the status bar and
 * side insets, the page root the navigation bar. kind 23 is the only kind used.
 */
public final class InsetsRunnable implements InsetsListener {
    public final int kind;
    public final SecureQuestionActivity activity;
    public final Toolbar toolbar;

    public InsetsRunnable(int kind, SecureQuestionActivity activity, Toolbar toolbar) {
        this.kind = kind;
        this.activity = activity;
        this.toolbar = toolbar;
    }

    @Override
    public void applyInsets(Insets insets) {
        toolbar.setPadding(insets.left, insets.top, insets.right, toolbar.getPaddingBottom());
        android.view.View root = activity.findViewById(android.R.id.content);
        root.setPadding(insets.left, root.getPaddingTop(), insets.right, insets.bottom);
    }
}
