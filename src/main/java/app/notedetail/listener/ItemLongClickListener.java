/*
 * Opens an action dialog when a list item is long-pressed. It reads two parallel string arrays
 * from resources: labels for three text views, and option strings. It builds one
 * ItemActionListener per view, each carrying the pressed position and the option list. The dialog
 * is kept in a field so those listeners can dismiss it.
 */
package app.notedetail.listener;

import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import dialogs.ActionDialog;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.Arrays;
import java.util.List;

public final class ItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

    public final NoteDetailActivity activity;
    public ActionDialog dialog;

    public ItemLongClickListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(android.widget.AdapterView adapterView, android.view.View view, int position, long rowId) {
        // No actions are offered while audio is playing
        if (activity.player == null) {
            // Labels and options are parallel: the view showing label i gets a listener that sends
            // option i.
            List labels = Arrays.asList(activity.getResources().getStringArray(2130903040));
            List options = Arrays.asList(activity.getResources().getStringArray(2130903041));
            // Both arrays must be non-empty. Labels 0 to 2 are then read without a check, so the
            // label array needs at least three entries.
            if (!options.isEmpty() && !labels.isEmpty()) {
                TypedValue value = new TypedValue();
                activity.getTheme().resolveAttribute(2130968623, value, true);
                // The resource id resolved from the theme attribute is passed to the ActionDialog
                // constructor.
                int resourceId = value.resourceId;
                View content = activity.getLayoutInflater().inflate(2131493004, null);
                TextView firstAction = (TextView) content.findViewById(2131296954);
                firstAction.setText((CharSequence) labels.get(0));
                firstAction.setOnClickListener(new ItemActionListener(this, position, options, 0));
                TextView secondAction = (TextView) content.findViewById(2131296514);
                secondAction.setText((CharSequence) labels.get(1));
                secondAction.setOnClickListener(new ItemActionListener(this, position, options, 1));
                TextView thirdAction = (TextView) content.findViewById(2131296515);
                thirdAction.setText((CharSequence) labels.get(2));
                thirdAction.setOnClickListener(new ItemActionListener(this, position, options, 2));
                ActionDialog actionDialog = new ActionDialog(activity, resourceId, 0);
                actionDialog.setCancelable(true);
                actionDialog.setCanceledOnTouchOutside(true);
                actionDialog.setContent(content);
                // Stored before show so a tap on any of the three entries can dismiss this dialog.
                // A later long press replaces it.
                dialog = actionDialog;
                actionDialog.show();
                // Returning true consumes the long press.
                return true;
            }
        }
        // False leaves the long press unconsumed when a player is active or either array is empty.
        return false;
    }
}
