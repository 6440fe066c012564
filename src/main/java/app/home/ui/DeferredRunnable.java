/*
 * Runs deferred work in two families chosen by the constructor. The NoteListFragment constructor
 * takes mode 0, 1 or 2 for a first step that starts the panel slide. That step chains a new
 * instance in mode 3, 5 or 4, which restyles the add-note button and posts the filter event with
 * the title and flag. The Context constructor fixes mode 6, which marks the proxy notification
 * setup as done, enables or clears the notification delegate, and always completes the
 * TaskCompleter.
 */
package app.home.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.lorlavik.note.R;

import app.compat.NotificationDelegates;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import app.tasks.TaskCompleter;
import app.util.FontCache;

import np.NPFog;

public final class DeferredRunnable implements Runnable
{
    /**
     * Modes 3 to 5 are created only by modes 0 to 2; any value other than 0 to 5 takes the
     * notification path.
     */
    public final int mode;
    /**
     * first holds the NoteListFragment or the Context, and payload holds the title String or the
     * TaskCompleter; the casts in run depend on mode matching the constructor used.
     */
    public final Object first;
    public final boolean flag;
    public final Object payload;

    public DeferredRunnable(Context a, boolean b, TaskCompleter c)
    {
        mode = 6;
        first = a;
        flag  = b;
        payload = c;
    }

    public DeferredRunnable(NoteListFragment a, String s, boolean b, int i)
    {
        mode = i;
        first = a;
        payload = s;
        flag  = b;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
            {
                // Modes 0 to 2 differ only in the follow-up passed to animateSlide: 0 leads to the
                // delete icon, 1 to the note icon and 2 to the archive icon.
                final NoteListFragment first = (NoteListFragment) this.first;
                final String s = (String) this.payload;
                first.slideContent.animateSlide(new DeferredRunnable(first, s, flag, 3));
                break;
            }

            case 1:
            {
                final NoteListFragment first2 = (NoteListFragment) this.first;
                final String s2 = (String) this.payload;
                first2.slideContent.animateSlide(new DeferredRunnable(first2, s2, flag, 5));
                break;
            }

            case 2:
            {
                final NoteListFragment first3 = (NoteListFragment) this.first;
                final String s3 = (String) this.payload;
                first3.slideContent.animateSlide(new DeferredRunnable(first3, s3, flag, 4));
                break;
            }

            case 3:
            {
                final NoteListFragment host = (NoteListFragment) this.first;
                final String title = (String) this.payload;
                // Modes 3 to 5 set an icon at scale 0.43, apply the same background color resource
                // and post the filter event; only the drawable differs.
                final VectorDrawableCompat drawable = VectorDrawableCompat.create(host.activity.getResources(), R.drawable.ic_delete_white, null);
                host.addNoteButton.setIcon(drawable, 0.43F);
                host.addNoteButton.setBackColor(host.getResources().getColor(NPFog.d(2135938574)));
                host.postFilterEvent(title, flag);
                break;
            }

            case 4:
            {
                final NoteListFragment host2 = (NoteListFragment) this.first;
                final String title2 = (String) this.payload;
                final VectorDrawableCompat drawable2 = VectorDrawableCompat.create(host2.activity.getResources(), R.drawable.side_bar_archive_white, null);
                host2.addNoteButton.setIcon(drawable2, 0.43F);
                host2.addNoteButton.setBackColor(host2.getResources().getColor(NPFog.d(2135938574)));
                host2.postFilterEvent(title2, flag);
                break;
            }

            case 5:
            {
                final NoteListFragment host3 = (NoteListFragment) this.first;
                final String title3 = (String) this.payload;
                final VectorDrawableCompat drawable3 = VectorDrawableCompat.create(host3.activity.getResources(), R.drawable.side_bar_note_white_svg, null);
                host3.addNoteButton.setIcon(drawable3, 0.43F);
                host3.addNoteButton.setBackColor(host3.getResources().getColor(NPFog.d(2135938574)));
                host3.postFilterEvent(title3, flag);
                break;
            }

            default:
            {
                // This cast holds only for the Context constructor, because a NoteListFragment is
                // not a Context.
                final Context context = (Context) this.first;
                final TaskCompleter signal = (TaskCompleter) this.payload;

                try
                {
                    // Only calls coming from the app's own uid may change the notification delegate
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid)
                    {
                        context.getPackageName();
                        return;
                    }

                    // The marker is written before the NotificationManager calls, so it stays set
                    // even if they throw; it is not written when the uid check returns early.
                    final SharedPreferences.Editor edit = FontCache.getPreferences(context).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

                    // With flag true the delegate is enabled. With flag false it is cleared only
                    // when the current delegate is com.google.android.gms, so any other delegate
                    // is left alone.
                    if (flag)
                    {
                        NotificationDelegates.enable(notificationManager);
                    }
                    else if ("com.google.android.gms".equals(NotificationDelegates.getDelegate(notificationManager)))
                    {
                        NotificationDelegates.clear(notificationManager);
                    }
                }
                finally
                {
                    // Because this is in finally, the TaskCompleter gets a null result on every
                    // path, including the uid return and exceptions.
                    signal.setResult(null);
                }

                break;
            }
        }
    }
}
