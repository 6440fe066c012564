package restore;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.CopyOnWriteArrayList;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.ActionClickListener;
import com.lorlavik.note.backup.DialogActionClickListener;
import com.lorlavik.note.model.Note;

import analytics.Analytics;
import app.dialog.CornerDialog;
import app.home.ui.NoteListFragment;
import app.notelist.NoteListener;

/**
 * Listener/task merged from several small classes; kind picks the one (owner is its object).
 * Kind 0: the restore state of the ":active" process (RestoreTaskHolder.task); listeners are
 * the parties told about restores (NoteApplication adds its AppRef there).
 * Kind 13: the home note list's row listener (owner is the NoteListFragment).
 */
public final class RestoreTask implements NoteListener {

    public final Object owner;
    public final int kind;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** Kind 1 (the crashlytics remote config manager): its time provider. */
    public Object timeProvider;

    public RestoreTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 13: a tapped row opens the note. */
    @Override
    public void onNoteClicked(Note note) {
        Analytics.logEvent("NoteListItemClicked");
        ((NoteListFragment) owner).activity.openNoteDetail(note, true);
    }

    /**
     * Kind 13: a long tap on a note in the trash asks to confirm
     * deleting it forever (ActionClickListener kind 3). Any other note gets a dialog with two
     * actions: archive (DialogActionClickListener 3, not shown for a note pinned to top) and move
     * to the trash (ActionClickListener kind 2).
     */
    @Override
    public void onNoteLongClicked(Note note) {
        NoteListFragment fragment = (NoteListFragment) owner;
        Analytics.logEvent("NoteListItemOnLongClicked");
        boolean trashed = note.trashed != null && note.trashed;
        TypedValue typedValue = new TypedValue();
        fragment.activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        CornerDialog dialog = new CornerDialog(fragment.activity, typedValue.resourceId, 1);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (!trashed) {
            View layout = fragment.activity.getLayoutInflater().inflate(R.layout.note_list_actions_dialog, null);
            View archive = layout.findViewById(R.id.note_action_archive);
            if (note.pinnedToTop != null && note.pinnedToTop) {
                archive.setVisibility(View.GONE);
            }
            archive.setOnClickListener(new DialogActionClickListener(fragment, note, dialog, 3));
            layout.findViewById(R.id.note_action_trash).setOnClickListener(new ActionClickListener(fragment, note, dialog));
            dialog.setCustomView(layout);
            dialog.show();
            return;
        }
        View layout = fragment.activity.getLayoutInflater().inflate(R.layout.confirm_dialog_layout, null);
        ((TextView) layout.findViewById(R.id.content)).setText(R.string.delete_note_forever);
        dialog.setCustomView(layout);
        dialog.show();
        layout.findViewById(R.id.confirm).setOnClickListener(
                new ActionClickListener(fragment, note, (androidx.appcompat.app.AppCompatDialog) dialog));
        layout.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
    }
}
