/*
 * Handles the confirm button of three note detail dialogs, picked by kind, and each kind dismisses
 * the dialog before acting on the activity's editingNote. Kind 0 runs a NoteBatchTask of type 1 on
 * that note alone and then closes the screen. Kind 1 removes the note's reminder and resets its
 * icons and text, and other kinds remove all of the note's attachments and refresh the grid.
 */
package app.notedetail.listener;

import android.view.View;

import analytics.Analytics;
import app.dialog.CornerDialog;
import app.tasks2.NoteBatchTask;
import androidx.core.content.res.ResourcesCompat;

import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;

import java.util.Collections;

public final class DialogActionClickListener implements View.OnClickListener {

    public final NoteDetailActivity activity;
    public final CornerDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        NoteDetailActivity activity = this.activity;
        CornerDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                int defaultAttr = NoteDetailActivity.defaultMode;
                dialog.dismiss();
                // The note is wrapped in a one-element list for the batch task, which runs before
                // finish() closes the activity.
                new NoteBatchTask(1, Collections.singletonList(activity.editingNote)).runBatch();
                activity.finish();
                return;
            }
            case 1: {
                int defaultAttr = NoteDetailActivity.defaultMode;
                activity.getClass();
                dialog.dismiss();
                Analytics.logEvent("NoteEvent", "Note_Reminder", "Reminder_Deleted");
                Note note = activity.editingNote;
                // Clearing the alarm and setting the repeat rule to an empty string together leave
                // the note with no reminder. Both the portrait and landscape icons and texts are
                // reset, so either layout shows no reminder.
                note.alarm = null;
                note.repeatRule = "";
                activity.portraitAlarmIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_call_white, null));
                activity.landscapeAlarmIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_call_white, null));
                activity.portraitAlarmText.setText("");
                activity.landscapeAlarmText.setText("");
                return;
            }
            default: {
                int defaultAttr = NoteDetailActivity.defaultMode;
                activity.getClass();
                dialog.dismiss();
                // The items list is emptied in place, so the adapter is notified and the grid
                // height recomputed afterwards to match the empty list.
                activity.editingNote.items.clear();
                activity.noteAdapter.notifyDataSetChanged();
                activity.attachmentGrid.updateHeight();
                return;
            }
        }
    }

    public DialogActionClickListener(NoteDetailActivity noteDetailActivity, CornerDialog alertDialogHandle, int i) {
        this.kind = i;
        this.activity = noteDetailActivity;
        this.dialog = alertDialogHandle;
    }
}
