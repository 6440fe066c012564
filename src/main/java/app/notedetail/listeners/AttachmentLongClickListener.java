/*
 * Shows an action dialog when an attachment in the note's list is long-pressed. It reads two
 * matching string arrays, labels and values, and fills three rows of an inflated layout with the
 * first three labels. Each row gets an ActionItemClickListener carrying the pressed position, the
 * value list and the row's index. The dialog is stored in actionDialog so those row listeners can
 * dismiss it.
 */
package app.notedetail.listeners;

import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import app.dialog.CornerDialog;

import java.util.Arrays;
import java.util.List;

import np.NPFog;

public final class AttachmentLongClickListener implements AdapterView.OnItemLongClickListener {

    /**
     * Replaced each time a dialog is shown and not cleared afterwards; ActionItemClickListener
     * reads it to dismiss the dialog after a row is tapped.
     */
    public CornerDialog actionDialog;
    public final NoteDetailActivity activity;

    public AttachmentLongClickListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long j) {
        NoteDetailActivity activity = this.activity;
        // No action menu while audio is playing
        if (activity.player != null) {
            // Returning false leaves the long press unconsumed, so no dialog appears while a
            // player exists.
            return false;
        }
        List asList = Arrays.asList(activity.getResources().getStringArray(R.array.smart_note_attachments_actions));
        List asList2 = Arrays.asList(activity.getResources().getStringArray(R.array.smart_note_attachments_actions_values));
        // Only emptiness is checked here. The label array needs at least three entries for the get
        // calls below, and the value array needs as many as the tapped row's index requires.
        if (!asList2.isEmpty() && !asList.isEmpty()) {
            TypedValue typedValue = new TypedValue();
            // The resolved alertDialogTheme resource id is passed to CornerDialog below as its
            // theme.
            activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
            View inflate = activity.getLayoutInflater().inflate(NPFog.d(2135283386), null);
            TextView textView = (TextView) inflate.findViewById(NPFog.d(2134955146));
            textView.setText((CharSequence) asList.get(0));
            textView.setOnClickListener(new ActionItemClickListener(this, position, asList2, 0));
            TextView textView2 = (TextView) inflate.findViewById(NPFog.d(2134955828));
            textView2.setText((CharSequence) asList.get(1));
            textView2.setOnClickListener(new ActionItemClickListener(this, position, asList2, 1));
            TextView textView3 = (TextView) inflate.findViewById(NPFog.d(2134955827));
            textView3.setText((CharSequence) asList.get(2));
            textView3.setOnClickListener(new ActionItemClickListener(this, position, asList2, 2));
            CornerDialog cornerDialog = new CornerDialog(activity, typedValue.resourceId, 1);
            cornerDialog.setCancelable(true);
            cornerDialog.setCanceledOnTouchOutside(true);
            cornerDialog.setView(inflate);
            actionDialog = cornerDialog;
            cornerDialog.show();
            // Returning true consumes the long press, so the item's regular click is not also
            // delivered.
            return true;
        }
        return false;
    }
}
