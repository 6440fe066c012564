/*
 * Handles a tap on one of the three rows of the attachment action dialog built by
 * AttachmentLongClickListener. It dismisses that dialog, then passes the long-pressed attachment
 * position and one action value to NoteDetailActivity.onAttachmentAction. The mode picks which
 * value is sent: 0 sends index 0, 1 sends index 1, and any other number sends index 2.
 */
package app.notedetail.listeners;

import android.view.View;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.List;

public final class ActionItemClickListener implements View.OnClickListener {

    public final int position;

    public final int mode;

    public final AttachmentLongClickListener owner;

    /**
     * Action values from the smart_note_attachments_actions_values array, in the same order as the
     * dialog rows. items.get throws IndexOutOfBoundsException when the list is shorter than the
     * index the mode selects.
     */
    public final List items;

    public ActionItemClickListener(AttachmentLongClickListener owner, int position, List items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The dialog is closed before the action runs, so the activity handles the action
                // with no dialog left on screen.
                if (owner.actionDialog != null) owner.actionDialog.dismiss();
                NoteDetailActivity activity = owner.activity;
                int i2 = position;
                NoteDetailActivity.onAttachmentAction(activity, i2, (String) items.get(0));
                return;
            case 1:
                if (owner.actionDialog != null) owner.actionDialog.dismiss();
                NoteDetailActivity noteDetailActivity2 = owner.activity;
                int i3 = position;
                NoteDetailActivity.onAttachmentAction(noteDetailActivity2, i3, (String) items.get(1));
                return;
            default:
                if (owner.actionDialog != null) owner.actionDialog.dismiss();
                NoteDetailActivity noteDetailActivity3 = owner.activity;
                int i4 = position;
                NoteDetailActivity.onAttachmentAction(noteDetailActivity3, i4, (String) items.get(2));
        }
    }
}
