/*
 * Pairs one note attachment item with whether its checklist box is ticked.
 */
package app.dispatch;

import app.attachment.NoteAttachmentItem;

public final class CheckableItem {
    public NoteAttachmentItem note;
    public boolean checked;
}
