/*
 * Runs one of two fragment tasks. Mode 0 sets up the navigation drawer. Any other mode loads the
 * category list from the note database and hands it to the UI thread through a mode 9
 * DispatchRunnable.
 */
package app.home.ui;

import android.app.Activity;

import java.util.ArrayList;

import app.async.DispatchRunnable;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;

public final class ModeRunnable2 implements Runnable
{
    public final NoteListFragment host;
    public final int mode;

    public ModeRunnable2(NoteListFragment host, int mode)
    {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
            {
                host.setupNavigationDrawer();
                break;
            }

            default:
            {
                final int state = NoteDatabaseHelper.defaultFlags;
                final ArrayList list = NoteDatabaseHolder.noteDatabase.getCategories();
                final Activity activity = host.activity;
                // When the fragment's activity is null, the loaded list is dropped and nothing is
                // posted.
                if (activity != null) { activity.runOnUiThread(new DispatchRunnable(9, host, list)); }
                break;
            }
        }
    }
}
