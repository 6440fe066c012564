package notelist;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.lorlavik.note.R;

import app.attachment.NoteAttachmentItem;
import app.model.NoteEntry;

/**
 * The older list's category switch, run 175 ms after a category is tapped (app/dispatch
 * ActionClickListener). Mode 0 slides the drawer content away and then runs mode 1, which shows the
 * category's folder icon and colour on the new-note button and posts the category's title with
 * selected (reload when true).
 */
public final class NoteListTask implements Runnable {
    public final int mode;
    public final NoteListFragment fragment;
    public final NoteAttachmentItem category;
    public final NoteEntry tag;
    public final boolean selected;

    public NoteListTask(int mode, NoteListFragment fragment, NoteAttachmentItem category, NoteEntry tag, boolean selected) {
        this.mode = mode;
        this.fragment = fragment;
        this.category = category;
        this.tag = tag;
        this.selected = selected;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            fragment.slideContent.animateSlide(new NoteListTask(1, fragment, category, tag, selected));
            return;
        }
        Drawable drawable = ResourcesCompat.getDrawable(fragment.activity.getResources(), R.drawable.side_bar_folder_special_white, null);
        fragment.newNoteButton.setIcon(drawable, 0.43F);
        // The colour must be a decimal integer string.
        fragment.newNoteButton.setBackColor(Integer.parseInt(category.getColor3()));
        fragment.postSettingChanged(tag.getTitle(), selected);
    }
}
