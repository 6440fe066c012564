package app.notes.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one side bar row, kept as the row's tag (NoteListAdapter mode 2).
 */
public final class SideBarViewHolder {
    public View itemView;
    public ImageView icon;
    public TextView title;
    public TextView count;
}
