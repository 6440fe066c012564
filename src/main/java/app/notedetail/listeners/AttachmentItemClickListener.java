/*
 * Opens the attachment tapped in a note's attachment list, choosing the action from the type
 * string stored in its displayName. Generic files and mp4 videos go to an external viewer through
 * ACTION_VIEW, with a toast when no app can handle them. jpeg and png images open GalleryActivity
 * with every image of the note. amr audio is played or stopped in place through the activity's
 * player, playingView and playback methods. Any other type does nothing.
 */
package app.notedetail.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.lorlavik.note.R;
import com.lorlavik.note.gallery.GalleryActivity;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import analytics.Analytics;
import app.attachment.NoteAttachment;
import app.model2.ExternalOpenEvent;
import files.FileUtils;

import java.util.ArrayList;

public final class AttachmentItemClickListener implements AdapterView.OnItemClickListener {

    public final NoteDetailActivity activity;

    public AttachmentItemClickListener(NoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The adapter must hold NoteAttachment items, otherwise this cast throws
        // ClassCastException.
        NoteAttachment noteAttachment = (NoteAttachment) parent.getAdapter().getItem(position);
        Uri uri = noteAttachment.uri;
        // displayName is compared exactly against fixed type strings, so a value differing in case
        // or carrying extra parameters matches no branch and the tap does nothing.
        if ("file/*".equals(noteAttachment.displayName)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, FileUtils.getMimeType(activity, noteAttachment.uri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | 0x40000003);
            try {
                // The event is posted before startActivity, so it is sent even when no viewer
                // exists and the catch shows the toast.
                vf.c_2.b().e(new ExternalOpenEvent());
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                activity.showToast(R.string.smart_note_feature_not_available_on_this_device);
                e2.printStackTrace();
            }
        } else if ("image/jpeg".equals(noteAttachment.displayName) || "image/png".equals(noteAttachment.displayName)) {
            // The on-screen title and body are copied into editingNote first, so the gallery title
            // reflects unsaved edits.
            activity.editingNote.setTitle(activity.getTitleText());
            activity.editingNote.setContent(activity.getBodyText());
            String title = Analytics.getTitleAndContent(activity.editingNote)[0].toString();
            // Only image attachments are collected, so clickedIndex is a position in this image
            // list, not in items. Example: items [audio, imageA, file, imageB] with imageB tapped
            // gives imageUris [A, B] and clickedIndex 1.
            ArrayList<Uri> imageUris = new ArrayList<>();
            int clickedIndex = 0;
            for (Object object : activity.editingNote.items) {
                NoteAttachment attachment = (NoteAttachment) object;
                if (("image/jpeg".equals(attachment.displayName) || "image/png".equals(attachment.displayName))) {
                    imageUris.add(attachment.uri);
                    // If no collected image equals the tapped one, clickedIndex stays 0 and the
                    // gallery opens on the first image.
                    if (attachment.equals(noteAttachment)) {
                        clickedIndex = imageUris.size() - 1;
                    }
                }
            }
            Intent intent = new Intent(activity, GalleryActivity.class);
            intent.putExtra("gallery_title", title);
            intent.putExtra("gallery_click_image", clickedIndex);
            intent.putParcelableArrayListExtra("gallery_images", imageUris);
            activity.startActivity(intent);
        } else if ("audio/amr".equals(noteAttachment.displayName)) {
            Uri valueOf = noteAttachment.uri;
            MediaPlayer mediaPlayer = activity.player;
            // If audio is already playing from a different row, it is stopped and the tapped row
            // starts. If the tapped row is the one playing, it only stops. If no player exists, or
            // the player exists but is not playing, playback starts below.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (activity.playingView != view) {
                    activity.stopPlayback();
                    // playingView is set before the icon swap and playAudio, so it names the row
                    // that is playing once playAudio runs.
                    activity.playingView = view;
                    activity.swapPlaybackIcon(view);
                    activity.playAudio(valueOf, view);
                    return;
                }
                activity.stopPlayback();
                return;
            }
            activity.playingView = view;
            activity.swapPlaybackIcon(view);
            activity.playAudio(valueOf, view);
        } else if ("video/mp4".equals(noteAttachment.displayName)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri2 = noteAttachment.uri;
            intent.setDataAndType(uri2, FileUtils.getMimeType(activity, uri2));
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the external player read the
            // attachment uri.
            intent.addFlags(1);
            intent.addFlags(0x40000000);
            try {
                vf.c_2.b().e(new ExternalOpenEvent());
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                activity.showToast(R.string.smart_note_feature_not_available_on_this_device);
                e2.printStackTrace();
            }
        }
    }
}
