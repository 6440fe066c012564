/*
 * Handles a tap on one of the three entries of the action dialog built by ItemLongClickListener.
 * It dismisses that dialog if one is stored, then passes the item position and one option string
 * to NoteDetailActivity.onAttachmentAction. Mode picks the option: 0 reads index 0, 1 reads index
 * 1, and any other mode reads index 2.
 */
package app.notedetail.listener;

import android.view.View;

import dialogs.ActionDialog;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.List;

public final class ItemActionListener implements View.OnClickListener {

    public final ItemLongClickListener holder;
    public final int position;
    public final int mode;
    public final List options;

    public ItemActionListener(ItemLongClickListener holder, int position, List options, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        // The three branches differ only in the list index read. The options list must hold an
        // entry at that index, or get throws IndexOutOfBoundsException.
        switch (mode) {
            case 0: {
                // The dialog is read from the holder at click time, so it is the one stored by the
                // latest long press.
                ActionDialog dialog = holder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                String option = (String) options.get(0);
                NoteDetailActivity.onAttachmentAction(holder.activity, position, option);
                return;
            }
            case 1: {
                ActionDialog dialog = holder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                String option = (String) options.get(1);
                NoteDetailActivity.onAttachmentAction(holder.activity, position, option);
                return;
            }
            default: {
                ActionDialog dialog = holder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                String option = (String) options.get(2);
                NoteDetailActivity.onAttachmentAction(holder.activity, position, option);
                return;
            }
        }
    }
}
