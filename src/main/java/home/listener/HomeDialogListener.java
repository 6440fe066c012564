/*
 * Handles the buttons of dialogs on the home screen, and every action dismisses the dialog it was
 * given. Action 0 asks for notification access. Action 1 opens the upgrade flow and logs an
 * analytics event. Action 2 starts HelperActivity. Any other value calls FontLoadListener.open.
 * The activity and dialog are fixed at construction and shared by all branches.
 */
package home.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.lorlavik.note.HelperActivity;
import com.lorlavik.note.home.HomeActivity;

import app.dialog.CornerDialog;

import compat.PermissionRequester;

import upgrade.UpgradeHelper;

import font.FontLoadListener;

import analytics.Analytics;

public final class HomeDialogListener implements View.OnClickListener {
    public final int action;
    public final CornerDialog dialog;
    public final HomeActivity activity;

    public HomeDialogListener(HomeActivity homeActivity, CornerDialog baseDialog2, int action) {
        this.action = action;
        this.activity = homeActivity;
        this.dialog = baseDialog2;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        CornerDialog baseDialog2 = this.dialog;
        switch (this.action) {
            case 0: {
                int noValue = HomeActivity.NO_VALUE;
                // On API 33 and later, the runtime POST_NOTIFICATIONS permission is requested with
                // request code 10000, which the activity's permission result callback receives.
                // Older versions have no such permission, so the notification settings screen is
                // opened instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    PermissionRequester.requestPermissions(homeActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 10000);
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", homeActivity.getPackageName());
                        // The package is sent under both the android.provider key and app_package,
                        // and the uid under both CHANNEL_ID and app_uid.
                        intent.putExtra("android.provider.extra.CHANNEL_ID", homeActivity.getApplicationInfo().uid);
                        intent.putExtra("app_package", homeActivity.getPackageName());
                        intent.putExtra("app_uid", homeActivity.getApplicationInfo().uid);
                        homeActivity.startActivity(intent);
                    } catch (Exception exception) {
                        // If the notification settings screen cannot be started, the app details
                        // screen is tried next. A failure there is only logged, so the click never
                        // throws.
                        exception.printStackTrace();
                        // Fall back to the app's details screen.
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent2.setData(Uri.fromParts("package", homeActivity.getPackageName(), null));
                        try {
                            homeActivity.startActivity(intent2);
                        } catch (Exception fallbackException) {
                            fallbackException.printStackTrace();
                        }
                    }
                }
                // Dismissed after either path, even when both settings intents failed.
                baseDialog2.dismiss();
                return;
            }
            case 1: {
                int noValue = HomeActivity.NO_VALUE;
                // Here the dialog is dismissed before leaving, whereas action 0 and the default
                // branch dismiss it after their work.
                baseDialog2.dismiss();
                UpgradeHelper.openUpgrade(homeActivity);
                Analytics.logEvent("UpgradeClicked");
                return;
            }
            case 2: {
                int noValue = HomeActivity.NO_VALUE;
                baseDialog2.dismiss();
                homeActivity.startActivity(new Intent(homeActivity, HelperActivity.class));
                return;
            }
            default: {
                int noValue = HomeActivity.NO_VALUE;
                FontLoadListener.open(homeActivity);
                baseDialog2.dismiss();
                return;
            }
        }
    }
}
