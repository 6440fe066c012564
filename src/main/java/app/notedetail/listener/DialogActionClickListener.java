package app.notedetail.listener;

import android.view.View;

import analytics.Analytics;
import app.notes.query.NoteBatchAction;
import res.DrawableLoader;
import app.ui.AlertDialogHandle;
import app.ui.DialogHandle;

import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;

import java.util.Collections;

/**
 * Confirm button of the detail screen's alert dialogs. Each branch closes the dialog before
 * acting.
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final NoteDetailActivity activity;
    public final AlertDialogHandle dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        NoteDetailActivity activity = this.activity;
        DialogHandle dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                int defaultAttr = NoteDetailActivity.ATTR_DEFAULT_VALUE;
                dialog.dismiss();
                // Batch action 1 runs on the current note alone, then the screen closes.
                new NoteBatchAction(1, Collections.singletonList(activity.currentNote)).execute();
                activity.finish();
                return;
            }
            case 1: {
                int defaultAttr = NoteDetailActivity.ATTR_DEFAULT_VALUE;
                activity.getClass();
                dialog.dismiss();
                Analytics.logEvent("NoteEvent", "Note_Reminder", "Reminder_Deleted");
                Note note = activity.currentNote;
                // Clears both reminder fields and resets both icons and date labels, so the screen
                // shows no reminder.
                note.category = null;
                note.extraText = "";
                activity.firstIcon.setImageDrawable(DrawableLoader.getDrawable(activity.getResources(), R.drawable.ic_call_white, null));
                activity.secondIcon.setImageDrawable(DrawableLoader.getDrawable(activity.getResources(), R.drawable.ic_call_white, null));
                activity.firstDateText.setText("");
                activity.secondDateText.setText("");
                return;
            }
            default: {
                int defaultAttr = NoteDetailActivity.ATTR_DEFAULT_VALUE;
                activity.getClass();
                dialog.dismiss();
                activity.currentNote.items.clear();
                // The attachment list is emptied before the adapter is told, so the grid redraws
                // empty.
                activity.attachmentAdapter.notifyDataSetChanged();
                activity.attachmentGrid.refresh();
                return;
            }
        }
    }

    public DialogActionClickListener(NoteDetailActivity noteDetailActivity, AlertDialogHandle alertDialogHandle, int i) {
        this.kind = i;
        this.activity = noteDetailActivity;
        this.dialog = alertDialogHandle;
    }
}
