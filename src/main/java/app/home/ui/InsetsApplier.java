/*
 * Keeps the latest insets on the fragment and pads its views with them. The list gets the left,
 * right and bottom insets with clipping off, so rows scroll through the padding. The overlay gets
 * the right inset and half the bottom, so a bottom of 48px gives 24px. The top inset is not
 * applied.
 */
package app.home.ui;

import androidx.core.graphics.Insets;
import insets.InsetsListener;
import app.slide.InsetsCallback;

public final class InsetsApplier implements InsetsCallback, InsetsListener
{
    public final NoteListFragment host;

    public InsetsApplier(NoteListFragment host)
    {
        this.host = host;
    }

    @Override
    public void applyInsets(Insets insets)
    {
        final NoteListFragment host = this.host;
        host.insets = insets;
        host.recyclerView.setClipToPadding(false);
        host.recyclerView.setPadding(insets.left, 0, insets.right, insets.bottom);
        host.overlayView.setPadding(0, 0, insets.right, insets.bottom / 2);
    }
}
