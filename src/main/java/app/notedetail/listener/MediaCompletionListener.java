/*
 * Cleans up when audio playback ends. It releases the finished MediaPlayer and clears the
 * activity's player reference. If a row was marked as playing, it restores that row's saved icon
 * and clears both the row and the saved icon. Both mode branches perform the same steps.
 */
package app.notedetail.listener;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final NoteDetailActivity activity;
    public final int mode;

    public MediaCompletionListener(NoteDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Release comes first, and the player must not be used after this call.
        player.release();
        switch (mode) {
            case 0: {
                // Clearing player lets ItemLongClickListener open its dialog again, since it only
                // does so while player is null.
                activity.player = null;
                View playing = activity.playingView;
                if (playing != null) {
                    // Restore the icon that was shown before playback started
                    ((ImageView) playing.findViewById(2131296626)).setImageDrawable(activity.playIconBackup);
                    activity.playIconBackup = null;
                    // Clearing both fields means a second completion finds no playing view and
                    // changes no icon.
                    activity.playingView = null;
                }
                return;
            }
            default: {
                activity.player = null;
                View playing = activity.playingView;
                if (playing != null) {
                    ((ImageView) playing.findViewById(2131296626)).setImageDrawable(activity.playIconBackup);
                    activity.playIconBackup = null;
                    activity.playingView = null;
                }
                return;
            }
        }
    }
}
