package com.lorlavik.note.home.sidebar;

import android.content.Intent;

import com.lorlavik.note.HelperActivity;
import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupActivity;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.iab.SubscriptionActivity;
import com.lorlavik.note.setting.SettingActivity;
import com.lorlavik.note.widget.AddWidgetActivity;

import app.rating.RateDialog;
import font.FontLoadListener;
import store.UpgradeHelper;

/**
 * Runs the side-bar entry the user tapped, once the drawer has closed: SideBarItemClickListener
 * stores the entry's name in SideBarFragment.stateText and closes the drawer, and the drawer
 * toggle hands that name here.
 */
public final class SideBarActions {

    private SideBarActions() {
    }

    public static void perform(HomeActivity activity, String action) {
        if (action == null) {
            return;
        }
        switch (action) {
            case "get_premium":
            // The ads entry leads to the premium offer, which removes the ads.
            case "ads":
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
            case "new_version":
                UpgradeHelper.openPlayStore(activity);
                return;
            case "help":
                activity.startActivity(new Intent(activity, HelperActivity.class));
                return;
            case "backup":
                activity.startActivity(new Intent(activity, BackupActivity.class));
                return;
            case "widget":
                activity.startActivity(new Intent(activity, AddWidgetActivity.class));
                return;
            case "setting":
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case "rate_us":
                new RateDialog(activity).show();
                return;
            case "share_app": {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                        + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                return;
            }
            default:
                FontLoadListener.open(activity);
        }
    }
}
