package h7;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lorlavik.note.R;

/** Toolbar set-up shared by full-screen viewers. */
public final class ToolbarHelper {

    private ToolbarHelper() {
    }

    /**
     * Gives the toolbar a back arrow that runs onBack; with whiteIcon the arrow is tinted white to
     * stand on a coloured toolbar.
     */
    public static void setup(Toolbar toolbar, boolean whiteIcon, Runnable onBack) {
        Drawable arrow = ContextCompat.getDrawable(toolbar.getContext(), R.drawable.ic_arrow_back);
        if (arrow != null && whiteIcon) {
            arrow = arrow.mutate();
            arrow.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        }
        toolbar.setNavigationIcon(arrow);
        toolbar.setNavigationOnClickListener(v -> onBack.run());
    }
}
