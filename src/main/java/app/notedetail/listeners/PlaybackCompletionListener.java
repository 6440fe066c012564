/*
 * Cleans up when an audio attachment finishes playing. It releases the finished MediaPlayer and
 * clears the activity's player. When a row is marked as playing, it restores the saved play icon
 * on that row's image and clears both playingView and playIconBackup. Both modes do the same work.
 */
package app.notedetail.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import np.NPFog;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final NoteDetailActivity activity;

    public final int mode;

    public PlaybackCompletionListener(NoteDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        switch (mode) {
            case 0:
                // Clearing player lets AttachmentLongClickListener show its action dialog again,
                // since that listener refuses while player is non-null.
                activity.player = null;
                View view = activity.playingView;
                // With no playing row recorded, only the player is released and cleared.
                if (view != null) {
                    ((ImageView) view.findViewById(NPFog.d(2134955843))).setImageDrawable(activity.playIconBackup);
                    activity.playIconBackup = null;
                    activity.playingView = null;
                    return;
                }
                return;
            default:
                activity.player = null;
                View view1 = activity.playingView;
                if (view1 != null) {
                    ((ImageView) view1.findViewById(NPFog.d(2134955843))).setImageDrawable(activity.playIconBackup);
                    activity.playIconBackup = null;
                    activity.playingView = null;
                    return;
                }
                return;
        }
    }
}
