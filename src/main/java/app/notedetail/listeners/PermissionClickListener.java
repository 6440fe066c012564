/*
 * Handles the confirm button of a permission prompt on the note detail screen, then dismisses that
 * prompt's dialog. Mode 0 handles notification permission: on API 33 and above it asks at runtime
 * on the first try, or whenever a rationale should be shown. Otherwise it opens the app's
 * notification settings, falling back to the app details page. Any other mode opens the
 * exact-alarm settings for this app. Each path sets its pending flag on the activity before
 * dismissing.
 */
package app.notedetail.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import app.dialog.BottomDialog;
import prefs.Preferences;

import androidx.core.app.ActivityCompat;

public final class PermissionClickListener implements View.OnClickListener {

    public final NoteDetailActivity activity;

    public final BottomDialog dialog;

    public final int mode;

    public PermissionClickListener(NoteDetailActivity activity, BottomDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int i2 = NoteDetailActivity.defaultMode;
                // The runtime request runs when a rationale should be shown or when preferences
                // record no earlier request. After a permanent denial both are false, so the
                // settings screen opens instead; below API 33 the settings path is always taken.
                if (Build.VERSION.SDK_INT >= 33 && (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS") || !Preferences.getBoolean("DetailPermission", "RequestNotificationPermission", false))) {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 10088);
                    // Recorded after the first request, so later taps without a rationale go to
                    // settings rather than asking again.
                    Preferences.putBoolean("DetailPermission", "RequestNotificationPermission", true);
                } else {
                    // Open the notification settings, falling back to the app details screen
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
                        intent.putExtra("app_package", activity.getPackageName());
                        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                        activity.startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        try {
                            activity.startActivity(intent2);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                // Set on both branches, whether a runtime request was made or a settings screen
                // was opened.
                activity.notificationPermissionPending = true;
                dialog.dismiss();
                return;
            default:
                int i3 = NoteDetailActivity.defaultMode;
                // The package: uri points the exact-alarm settings screen at this app.
                Uri parse = Uri.parse("package:" + activity.getPackageName());
                Intent s = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", parse);
                s.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(s, null);
                activity.alarmPermissionPending = true;
                dialog.dismiss();
        }
    }
}
