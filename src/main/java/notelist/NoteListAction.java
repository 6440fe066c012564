package notelist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.model.NoteEntry;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import com.lorlavik.note.home.HomeActivity;

/**
 * Mode 0 builds the slide menu once the list view exists. Mode 1 reads the categories on the
 * calling (pool) thread and then rebuilds the menu's option rows on the UI thread, one row per
 * category.
 */
public final class NoteListAction implements Runnable {
    public final NoteListFragment host;
    public final int mode;

    public NoteListAction(NoteListFragment host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                host.setupSlideContent();
                return;
            default: {
                int state = NoteDatabaseHelper.defaultFlags;
                ArrayList categories = NoteDatabaseHolder.noteDatabase.getCategories();
                HomeActivity activity = host.activity;
                // With no activity the result is dropped.
                if (activity != null) {
                    activity.runOnUiThread(() -> showOptions(categories));
                }
            }
        }
    }

    private void showOptions(ArrayList categories) {
        // Old rows are removed first, so repeated loads rebuild the group instead of appending.
        host.optionsGroup.removeAllViews();
        for (Object item : categories) {
            NoteEntry entry = (NoteEntry) item;
            View row = LayoutInflater.from(host.activity).inflate(2131493033, null, false);
            ((TextView) row.findViewById(2131297064)).setText(entry.getTitle());
            row.setTag(entry);
            host.optionsGroup.addView(row);
        }
    }
}
