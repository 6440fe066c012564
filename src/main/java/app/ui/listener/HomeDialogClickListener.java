/*
 * Click handler for buttons on a CornerDialog shown by HomeActivity, with the constructor type
 * choosing the action. The actions are: enabling notifications, opening the upgrade flow, opening
 * HelperActivity, and sending feedback email. Every branch dismisses the dialog, but the feedback
 * branch does so only after starting the email.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lorlavik.note.HelperActivity;
import com.lorlavik.note.home.HomeActivity;

import app.dialog.CornerDialog;

import androidx.core.app.ActivityCompat;

import upgrade.UpgradeHelper;

import app.common.util.AppUtils;

public final class HomeDialogClickListener implements View.OnClickListener {
    public final int type;
    public final HomeActivity activity;
    public final CornerDialog dialog;

    public HomeDialogClickListener(HomeActivity activity, CornerDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        CornerDialog dialog = this.dialog;

        switch (this.type) {
            case 0:
                // Android 13+ asks for the notification permission, older versions open the settings
                if (Build.VERSION.SDK_INT >= 33) {
                    String permission = "android.permission.POST_NOTIFICATIONS";
                    ActivityCompat.requestPermissions(homeActivity, new String[]{permission}, 10000);
                } else {
                    // Below API 33 there is no runtime permission, so the app's notification
                    // settings screen is opened with several package and uid extras.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", homeActivity.getPackageName());
                        intent.putExtra("android.provider.extra.CHANNEL_ID",
                                homeActivity.getApplicationInfo().uid);
                        intent.putExtra("app_package", homeActivity.getPackageName());
                        intent.putExtra("app_uid", homeActivity.getApplicationInfo().uid);
                        homeActivity.startActivity(intent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // When the notification settings screen cannot be opened, this falls back
                        // to the app details settings page for this package. A failure there is
                        // printed and ignored.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", homeActivity.getPackageName(),
                                (String) null);
                        intent.setData(uri);
                        try {
                            homeActivity.startActivity(intent);
                        } catch (Exception fallbackException) {
                            fallbackException.printStackTrace();
                        }
                    }
                }
                // Dismissed after the request or settings launch, whichever path was taken.
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                UpgradeHelper.openUpgrade(homeActivity);
                // A c_2.x call with the string "UpgradeClicked" follows the upgrade launch.
                com.bumptech.glide.c_2.x("UpgradeClicked");
                return;
            case 2:
                dialog.dismiss();
                Intent intent = new Intent(homeActivity, HelperActivity.class);
                homeActivity.startActivity(intent);
                return;
            default:
                AppUtils.sendFeedbackEmail(homeActivity);
                dialog.dismiss();
                return;
        }
    }
}
