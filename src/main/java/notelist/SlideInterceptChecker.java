package notelist;

import androidx.core.graphics.Insets;

import app.slide.InsetsCallback;
import insets.InsetsListener;

/**
 * Takes the system bar insets for the note list: keeps them for the slide menu's padding and pads
 * the list and the fade view so that rows scroll under the bars but clear them at the end.
 */
public final class SlideInterceptChecker implements InsetsCallback, InsetsListener {
    public final NoteListFragment host;

    public SlideInterceptChecker(NoteListFragment host) {
        this.host = host;
    }

    @Override
    public void applyInsets(Insets insets) {
        host.insets = insets;
        host.recyclerView.setClipToPadding(false);
        host.recyclerView.setPadding(insets.left, 0, insets.right, insets.bottom);
        // The fade view keeps only half of the bottom inset.
        host.fadeView.setPadding(0, 0, insets.right, insets.bottom / 2);
        // The slide menu, once built, is padded by the same insets.
        host.setupSlideContent();
    }
}
