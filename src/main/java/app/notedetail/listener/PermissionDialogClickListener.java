/*
 * Handles the confirm button of the reminder permission sheets, with kind 0 for exact alarms and
 * any other kind for notifications. Each path sends the user toward granting the permission, sets
 * the matching pending flag on the activity and then dismisses the sheet. DetailDismissListener
 * reads that flag on dismissal to decide whether to keep the reminder.
 */
package app.notedetail.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.dialog.BottomDialog;
import compat.PermissionRequester;
import prefs.Preferences;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class PermissionDialogClickListener implements View.OnClickListener {

    public final NoteDetailActivity activity;
    public final BottomDialog dialog;
    public final int kind;

    public PermissionDialogClickListener(NoteDetailActivity noteDetailActivity, BottomDialog sheetDialog, int i) {
        this.kind = i;
        this.activity = noteDetailActivity;
        this.dialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomDialog dialog = this.dialog;
        NoteDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultAttr = NoteDetailActivity.defaultMode;
                // Opens the system exact-alarm permission page for this app's package.
                Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + activity.getPackageName()));
                intent.setFlags(872415232);
                activity.startActivity(intent, null);
                // Set before dismiss() so the dismiss listener already sees the pending state and
                // keeps the reminder.
                activity.alarmPermissionPending = true;
                dialog.dismiss();
                return;
            }
            default: {
                int defaultAttr = NoteDetailActivity.defaultMode;
                activity.getClass();
                // Goes to settings below API 33, where there is no runtime notification prompt. It
                // also goes to settings when the prompt was already shown once and no rationale is
                // due. The first tap on API 33 or later shows the runtime prompt instead.
                if (Build.VERSION.SDK_INT < 33 || (!PermissionRequester.shouldShowRationale(activity, "android.permission.POST_NOTIFICATIONS") && Preferences.getBoolean("DetailPermission", "RequestNotificationPermission", false))) {
                    try {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent2.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        intent2.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
                        intent2.putExtra("app_package", activity.getPackageName());
                        intent2.putExtra("app_uid", activity.getApplicationInfo().uid);
                        activity.startActivity(intent2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the notification settings page cannot be opened, falls back to the
                        // app's details page; a failure there is only logged.
                        Intent intent3 = new Intent();
                        intent3.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent3.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        try {
                            activity.startActivity(intent3);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } else {
                    // Request code 10088 identifies this request in the activity's permission
                    // result, and the preference records that the prompt has been shown once.
                    PermissionRequester.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 10088);
                    Preferences.putBoolean("DetailPermission", "RequestNotificationPermission", true);
                }
                // Set on both paths and before dismiss(), so the kind 2 dismiss listener keeps the
                // reminder.
                activity.notificationPermissionPending = true;
                dialog.dismiss();
                return;
            }
        }
    }
}
