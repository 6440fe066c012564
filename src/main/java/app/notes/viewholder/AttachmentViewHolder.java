package app.notes.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one attachment grid cell, kept as the cell's tag (NoteListAdapter mode 1).
 */
public final class AttachmentViewHolder {
    public ImageView thumbnail;
    public ImageView icon;
    public TextView label;
}
