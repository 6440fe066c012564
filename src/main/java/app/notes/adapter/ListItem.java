/*
 * Pairs one category entry with its ticked state in the widget-category list.
 */
package app.notes.adapter;

import app.attachment.NoteAttachmentItem;

public final class ListItem {

    public NoteAttachmentItem entry;
    public boolean selected;

}
