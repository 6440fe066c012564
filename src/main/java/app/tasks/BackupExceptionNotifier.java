/*
 * Does one of two jobs, chosen by which constructor was used. The one-argument form logs its
 * string as an analytics event name. It does so only after Analytics is set up and collection is
 * on, and it throws if setup has not run. The two-argument form turns an auto-backup error action
 * into a preference flag and a notification. That notification opens HomeActivity with an extra
 * that marks where it came from.
 */
package app.tasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.AndroidRuntimeException;

import androidx.core.app.NotificationCompat;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupReceiver;
import com.lorlavik.note.home.HomeActivity;

import analytics.Analytics;

import prefs.Preferences;

import base.AppContextHolder;

import app.widget.NotificationChannelHelper;

import np.NPFog;

public final class BackupExceptionNotifier implements Runnable {
    /**
     * 0 for the analytics event and 1 for the backup notification; only the constructors set it.
     */
    public final int kind;
    public final String action;

    /**
     * The receiver argument is not stored; it only selects this constructor.
     */
    public BackupExceptionNotifier(BackupReceiver backupReceiver, String str) {
        kind = 1;
        action = str;
    }

    public BackupExceptionNotifier(String str) {
        kind = 0;
        this.action = str;
    }

    @Override
    public final void run() {
        String string;
        NotificationChannel buildChannel;
        switch (kind){
            case 0:
                String name = this.action;
                // Not initialized throws; initialized but with collection off returns without
                // logging anything.
                if (Analytics.initialized) {
                    if (Analytics.collectionEnabled) {
                        Analytics.firebaseAnalytics.a.zzh(name, null);
                        break;
                    }
                    return;
                }
                throw new AndroidRuntimeException("Must init() be invoked");
            default:
                String str = this.action;
                // Each known action sets its own preference flag and message; any other action
                // still posts the notification, with empty text.
                if (str.equals("smart.note.auto.backup.auth.exception")) {
                    Preferences.putBoolean("backup_helper", "auto_backup_auth_exception", true);
                    string = AppContextHolder.context.getString(NPFog.d(2136724993));
                } else if (!str.equals("smart.note.auto.backup.storage.exception")) {
                    string = "";
                } else {
                    Preferences.putBoolean("backup_helper", "auto_backup_storage_exception", true);
                    string = AppContextHolder.context.getString(NPFog.d(2136724992));
                }
                // With no notification service, the flag is still saved but nothing is shown.
                NotificationManager notificationManager = (NotificationManager) AppContextHolder.context.getSystemService("notification");
                if (notificationManager != null) {
                    int i = Build.VERSION.SDK_INT;
                    Intent intent = new Intent(AppContextHolder.context, HomeActivity.class);
                    intent.putExtra("extra_auto_backup_exception_notification", true);
                    // 201326592 = FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    PendingIntent activity = PendingIntent.getActivity(AppContextHolder.context, 0, intent, 201326592);
                    // Notification channels exist from API 26, so the channel is built and
                    // registered first and its id is given to the builder; older versions get a
                    // null channel id.
                    if (i >= 26) {
                        buildChannel = NotificationChannelHelper.buildChannel();
                        NotificationChannelHelper.createChannel(notificationManager, buildChannel);
                    } else {
                        buildChannel = null;
                    }
                    NotificationCompat.Builder builder = i >= 26 ? new NotificationCompat.Builder(AppContextHolder.context, NotificationChannelHelper.getChannelId(buildChannel)) : new NotificationCompat.Builder(AppContextHolder.context, (String) null);
                    builder.setContentTitle(AppContextHolder.context.getResources().getString(NPFog.d(2136724998)));
                    builder.setStyle(new NotificationCompat.BigTextStyle());
                    builder.setContentText(string);
                    builder.setAutoCancel(true);
                    // 1 is NotificationCompat.DEFAULT_SOUND, so only the default sound is taken
                    // from the system defaults.
                    builder.setDefaults(1);
                    builder.setVibrate(new long[]{0});
                    builder.setSmallIcon(R.mipmap.icon_water_mark);
                    builder.setPriority(0);
                    builder.setContentIntent(activity);
                    // The fixed id 123456 makes a later backup error replace this notification
                    // instead of adding another.
                    notificationManager.notify(123456, builder.build());
                }
                break;
        }


    }
}
