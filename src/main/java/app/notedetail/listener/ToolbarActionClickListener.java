/*
 * Handles clicks on the note detail toolbar and editor controls, with the kind fixed at
 * construction choosing the action. Most kinds forward straight to an activity method, such as
 * saving, photo or voice capture, or the date picker. Search, the file picker and video capture
 * are worked out here. Find-next keeps its position in the activity's searchIndex between clicks.
 * Video capture records the output URI on the activity and on FontCache before starting the
 * camera, and DetailTaskRunner attaches kind 0 to the scroll-to-bottom button.
 */
package app.notedetail.listener;

import cache.FontCache;
import files.FileUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.io.File;

import analytics.Analytics;
import crash.CrashReporter;
import prefs.Preferences;

public final class ToolbarActionClickListener implements View.OnClickListener {

    public final NoteDetailActivity activity;
    public final int kind;

    public ToolbarActionClickListener(NoteDetailActivity noteDetailActivity, int i) {
        this.kind = i;
        this.activity = noteDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        NoteDetailActivity activity = this.activity;
        int defaultAttr = NoteDetailActivity.defaultMode;
        switch (this.kind) {
            case 0:
                activity.getClass();
                com.bumptech.glide.c_2.x("ScrollToBottom");
                // Scrolls to the full content height, and the scroll view stops at its own limit.
                activity.scrollView.smoothScrollTo(0, activity.contentParent.getHeight());
                return;
            case 1:
                // Closing search hides the search bar and brings the normal toolbar back.
                activity.searchBar.setVisibility(View.GONE);
                activity.toolbar.setVisibility(View.VISIBLE);
                return;
            case 2:
                String query = activity.searchEdit.getText().toString();
                String contentText = activity.getBodyText();
                NoteDetailActivity activity2 = this.activity;
                // Searches from one past the previous match. With the body "abcabc", query "bc"
                // and searchIndex -1, the first click selects 1 to 3 and the next selects 4 to 6.
                int indexOf = contentText.indexOf(query, activity2.searchIndex + 1);
                if (indexOf == -1) {
                    activity.showToast(R.string.detail_search_none);
                } else {
                    activity.bodyEdit.requestFocus();
                    activity.bodyEdit.setSelection(indexOf, query.length() + indexOf);
                }
                // A miss stores -1, so the next click starts again from the beginning and the
                // search wraps around.
                activity2.searchIndex = indexOf;
                FileUtils.hideKeyboard(activity.searchEdit);
                return;
            case 3:
                activity.stopRecording();
                return;
            case 4:
                activity.getClass();
                Analytics.logEvent("NoteEvent", "Note_Saved", "CheckMark");
                activity.saveAndExit();
                return;
            case 5:
                activity.getClass();
                com.bumptech.glide.c_2.x("TakePictureClicked");
                activity.takePhoto();
                return;
            case 6:
                activity.getClass();
                com.bumptech.glide.c_2.x("TakeVoiceClicked");
                activity.checkRecordPermission();
                return;
            case 7:
                activity.getClass();
                com.bumptech.glide.c_2.x("TakeFileClicked");
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                // Lets the user pick several files of any type that can be opened as streams, and
                // the result comes back under request code 1005.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                try {
                    activity.launchForResult(intent, 1005);
                    return;
                } catch (ActivityNotFoundException e) {
                    activity.showToast(R.string.tip_no_browser);
                    e.printStackTrace();
                    // Besides the toast, the failure is also reported to CrashReporter.
                    CrashReporter.getInstance().report(e);
                    return;
                }
            case 8:
                activity.getClass();
                com.bumptech.glide.c_2.x("TakeVideoClicked");
                Intent intent2 = new Intent("android.media.action.VIDEO_CAPTURE");
                File videoFile = FileUtils.createMediaFile(activity, ".mp4");
                // Without an output file there is no capture, and the tip_no_browser toast is
                // shown.
                if (videoFile == null) {
                    activity.showToast(R.string.tip_no_browser);
                    return;
                }
                // From API 24 on, the file is shared as a FileProvider URI under the authority
                // package name plus ".file_provider", and flag 1 is added. Older versions pass a
                // plain file URI.
                if (Build.VERSION.SDK_INT >= 24) {
                    activity.captureUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".file_provider", videoFile);
                    intent2.addFlags(1);
                } else {
                    activity.captureUri = Uri.fromFile(videoFile);
                }
                // The URI is kept on the activity and in the static FontCache.captureUri, and
                // passed as the camera's output location.
                intent2.putExtra("output", FontCache.captureUri = activity.captureUri);
                intent2.addFlags(1073741824);
                // The preference holds a size in megabytes, and an empty value becomes 0. A value
                // of "10" gives a size limit of 10 × 1048576 = 10485760 bytes.
                String limitSize = Preferences.getString("note_settings_preferences", "settings_video_limit_size", "");
                if ("".equals(limitSize)) {
                    limitSize = "0";
                }
                intent2.putExtra("android.intent.extra.sizeLimit", Long.valueOf(Integer.parseInt(limitSize) * 1048576L));
                intent2.putExtra("android.intent.extra.videoQuality", 0);
                try {
                    activity.launchForResult(intent2, 1002);
                    return;
                } catch (ActivityNotFoundException e2) {
                    activity.showToast(R.string.tip_no_video_software);
                    e2.printStackTrace();
                    return;
                }
            // Kinds 9 and 10 both open the date picker.
            case 9:
                activity.showDatePicker();
                return;
            case 10:
                activity.showDatePicker();
                return;
            // Kind 4 and the default both save and exit, differing only in the logged source
            // label.
            default:
                activity.getClass();
                Analytics.logEvent("NoteEvent", "Note_Saved", "NavigationBar");
                activity.saveAndExit();
                return;
        }
    }
}
