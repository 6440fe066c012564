/*
 * Packs three untyped arguments and a flag into a Runnable whose mode fixes how they are cast.
 * Mode 0 slides the fragment's panel and chains a mode 1 instance with the same arguments. Mode 1
 * sets the folder icon, colors the add-note button from the second item and posts the filter event
 * titled by the third. Any other mode treats the arguments as an EventRecorder, CrashEvent and
 * SessionInfo, and saves the event through the recorder's writer under the session id.
 */
package app.home.ui;

import android.util.Log;

import com.lorlavik.note.R;

import app.attachment.NoteAttachmentItem;
import crashdata.CrashEvent;
import app.crash.session.SessionInfo;
import app.crash.store.EventRecorder;
import app.crash.store.EventWriter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import app.model.NoteEntry;

public final class ModeRunnable implements Runnable
{
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public ModeRunnable(int mode, Object first, Object second, Object third, boolean flag)
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                final NoteListFragment first = (NoteListFragment) this.first;
                final NoteAttachmentItem first2 = (NoteAttachmentItem) this.second;
                final NoteAttachmentItem second4 = (NoteAttachmentItem) this.third;
                // Both NoteAttachmentItem arguments and the flag pass through unchanged, so mode 1
                // uses the same items once the slide ends.
                first.slideContent.animateSlide(new ModeRunnable(1, first, first2, second4, flag));

                break;

            case 1:
                final NoteListFragment host = (NoteListFragment) this.first;
                final NoteEntry folder = (NoteAttachmentItem) this.second;
                final NoteEntry folder2 = (NoteAttachmentItem) this.third;
                final VectorDrawableCompat drawable2 = VectorDrawableCompat.create(host.activity.getResources(), R.drawable.side_bar_folder_special_white, null);
                host.addNoteButton.setIcon(drawable2, 0.43F);
                // getColor3 must return a decimal integer string, such as "-1" for the int -1;
                // anything else throws NumberFormatException.
                host.addNoteButton.setBackColor(Integer.parseInt(folder.getColor3()));
                host.postFilterEvent(folder2.getTitle(), flag);
                break;

            default:
                // The recorder's writer field is cast to EventWriter, and flag is forwarded as the
                // last saveEvent argument.
                final EventRecorder recorder = (EventRecorder) this.first;
                final CrashEvent event = (CrashEvent) this.second;
                final SessionInfo session = (SessionInfo) this.third;
                Log.isLoggable("FirebaseCrashlytics", 3);
                ((EventWriter) recorder.writer).saveEvent(event, session.id, flag);
                break;
        }
    }
}
