/*
 * Opens an attachment tapped in the note detail grid, choosing the action by its MIME type.
 * Generic files and MP4 videos go to an external viewer through a VIEW intent. An
 * ExternalLaunchEvent is posted on the EventHub just before launch, and a toast appears when no
 * app can handle the intent. JPEG and PNG images open GalleryActivity with every image of the
 * note, AMR audio is played or stopped in place through the activity's player, and any other type
 * does nothing. The listener holds only the activity, which supplies the note, player and playing
 * view that it reads and changes.
 */
package app.notedetail.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.lorlavik.note.R;
import com.lorlavik.note.gallery.GalleryActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.util.ArrayList;

import analytics.Analytics;
import bus.EventHub;
import data.Attachment;
import event.ExternalLaunchEvent;
import storage.AlarmDispatcher;

public final class AttachmentItemClickListener implements AdapterView.OnItemClickListener {

    public final NoteDetailActivity activity;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        NoteDetailActivity activity = this.activity;
        int defaultAttr = NoteDetailActivity.ATTR_DEFAULT_VALUE;
        activity.getClass();
        // The adapter item at the tapped position must be an Attachment, or the cast throws.
        Attachment attachment = (Attachment) adapterView.getAdapter().getItem(position);
        Uri uri = attachment.uri;
        if ("file/*".equals(attachment.mimeType)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, AlarmDispatcher.getMimeType(activity, attachment.uri));
            intent.addFlags(1073741827);
            try {
                // The event is posted before startActivity, so it goes out even when the launch
                // then fails with ActivityNotFoundException.
                EventHub.instance().post(new ExternalLaunchEvent());
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                activity.showToast(R.string.tip_no_video_software);
                e.printStackTrace();
            }
        } else if ("image/jpeg".equals(attachment.mimeType) || "image/png".equals(attachment.mimeType)) {
            // Copies the editor's current title and content into currentNote first, so the gallery
            // title built from it below matches what is on screen, unsaved edits included.
            activity.currentNote.setTitle(activity.getTitleText());
            activity.currentNote.setContent(activity.getContentText());
            // Only the first element of the array from Analytics.toSpanned is used, as the gallery
            // title.
            String spanned = Analytics.toSpanned(activity.currentNote)[0].toString();
            ArrayList arrayList = new ArrayList();
            int clickedIndex = 0;
            // Collects the URIs of every image in note order and finds where the tapped one falls
            // among them. With items [image A, audio, image B, image C], tapping C gives the list
            // [A, B, C] and index 2. If no item equals the tapped attachment, the index stays 0.
            for (Attachment next : (ArrayList<Attachment>) activity.currentNote.items) {
                if ("image/jpeg".equals(next.mimeType) || "image/png".equals(next.mimeType)) {
                    arrayList.add(next.uri);
                    if (next.equals(attachment)) {
                        clickedIndex = arrayList.size() - 1;
                    }
                }
            }
            Intent intent2 = new Intent(activity, GalleryActivity.class);
            intent2.putExtra("gallery_title", spanned);
            intent2.putExtra("gallery_click_image", clickedIndex);
            intent2.putParcelableArrayListExtra("gallery_images", arrayList);
            activity.startActivity(intent2);
        } else if ("audio/amr".equals(attachment.mimeType)) {
            Uri uri2 = attachment.uri;
            MediaPlayer mediaPlayer = activity.player;
            // There are three cases. If nothing is playing, this clip starts on this row. If
            // another row is playing, it is stopped and this clip starts. If the same row is
            // playing, it is stopped, so a second tap toggles it off.
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                // playingView is set before playAudio so the comparison on the next tap knows
                // which row owns the player.
                activity.playingView = view;
                activity.showPlaceholderImage(view);
                activity.playAudio(uri2, view);
                return;
            } else if (activity.playingView != view) {
                activity.stopPlayback();
                activity.playingView = view;
                activity.showPlaceholderImage(view);
                activity.playAudio(uri2, view);
                return;
            } else {
                activity.stopPlayback();
                return;
            }
        } else if ("video/mp4".equals(attachment.mimeType)) {
            Intent intent3 = new Intent("android.intent.action.VIEW");
            intent3.setDataAndType(attachment.uri, AlarmDispatcher.getMimeType(activity, attachment.uri));
            // Flag 1 is added only from API 24 on, while the flag below is added on every version.
            if (Build.VERSION.SDK_INT >= 24) {
                intent3.addFlags(1);
            }
            intent3.addFlags(1073741824);
            try {
                EventHub.instance().post(new ExternalLaunchEvent());
                activity.startActivity(intent3);
            } catch (ActivityNotFoundException e2) {
                activity.showToast(R.string.tip_no_video_software);
                e2.printStackTrace();
            }
        }
    }

    public AttachmentItemClickListener(NoteDetailActivity noteDetailActivity) {
        this.activity = noteDetailActivity;
    }
}
