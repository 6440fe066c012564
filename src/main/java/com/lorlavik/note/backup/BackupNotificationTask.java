/*
 * A Runnable with two modes chosen by the constructor that is used. The receiver constructor
 * (action 0) maps an auto-backup error code to a preference flag and a "backup failed"
 * notification that opens HomeActivity with an extra marking it as coming from this notification.
 * The string-only constructor (action 1) logs the string as an analytics event. The receiver
 * argument is never stored.
 */
package com.lorlavik.note.backup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AndroidRuntimeException;

import app.base.StartupApplication;
import app.widget.NotificationChannelHelper;
import notification.NotificationBuilder;
import notification.NotificationStyle;
import prefs.PrefsUtil;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;

public final class BackupNotificationTask implements Runnable {
    public final String message;
    public final int action;

    /**
     * Only the message is kept. It has to equal one of the two auto-backup error codes to produce
     * a notification body.
     */
    public BackupNotificationTask(BackupReceiver receiver, String message) {
        this.action = 0;
        this.message = message;
    }

    /**
     * Here the message is an analytics event name, not an error code.
     */
    public BackupNotificationTask(String message) {
        this.action = 1;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                String text;
                // The labeled block lets each known code break out with its text already set,
                // while any other code falls through to an empty body.
                resolveText: {
                    String message = this.message;
                    switch (message) {
                        case "smart.note.auto.backup.auth.exception":
                            // The flag records which failure happened. BackupResultCallback resets
                            // both flags to false after the next successful backup.
                            PrefsUtil.putBoolean("backup_helper", "auto_backup_auth_exception", true);
                            text = StartupApplication.instance.getString(R.string.authorization_has_expired);
                            break resolveText;
                        case "smart.note.auto.backup.storage.exception":
                            PrefsUtil.putBoolean("backup_helper", "auto_backup_storage_exception", true);
                            text = StartupApplication.instance.getString(R.string.you_do_not_have_enough_available_space);
                            break resolveText;
                    }

                    text = "";
                }

                NotificationManager notificationManager = (NotificationManager) StartupApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE);
                // If the service is unavailable, no notification is shown, but the preference flag
                // above has already been written.
                if (notificationManager != null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Intent intent = new Intent(StartupApplication.instance, HomeActivity.class);
                    intent.putExtra("extra_auto_backup_exception_notification", true);
                    // FLAG_IMMUTABLE is mandatory for PendingIntents on Android 12 and later.
                    // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with
                    // request code 0 instead of making a second one.
                    PendingIntent pendingIntent = PendingIntent.getActivity(StartupApplication.instance, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationBuilder builder;
                    // Notification channels exist only from API 26. Creating a channel whose id
                    // already exists does not duplicate it, so doing this on every failure is
                    // harmless.
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = NotificationChannelHelper.buildChannel();
                        notificationManager.createNotificationChannel(channel);
                        builder = new NotificationBuilder(StartupApplication.instance, channel.getId());
                    } else {
                        builder = new NotificationBuilder(StartupApplication.instance, null);
                    }

                    builder.contentTitle = NotificationBuilder.limitCharSequenceLength(StartupApplication.instance.getResources().getString(R.string.auto_backup_failed));
                    NotificationStyle style = new NotificationStyle(0);
                    builder.setStyle(style);
                    builder.contentText = NotificationBuilder.limitCharSequenceLength(text);
                    builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                    builder.setDefaults(Notification.DEFAULT_SOUND);
                    // A pattern with only a zero initial delay has no on-phase, so the device does
                    // not vibrate.
                    long[] vibrate = new long[]{0L};
                    Notification notification = builder.notification;
                    notification.vibrate = vibrate;
                    notification.icon = R.mipmap.ic_notification;
                    builder.priority = 0;
                    builder.contentIntent = pendingIntent;
                    // The fixed id means a new failure replaces the earlier failure notification
                    // instead of adding another one.
                    notificationManager.notify(123456, builder.build());
                }

                return;
            }
            default: {
                String eventName = this.message;
                // Logging before initialization throws. After initialization, the event is dropped
                // quietly when collection is disabled.
                if (!analytics.Analytics.initialized) {
                    throw new AndroidRuntimeException("Must init() be invoked");
                } else {
                    if (analytics.Analytics.collectionEnabled) {
                        analytics.Analytics.firebaseAnalytics.a.zzh(eventName, null);
                    }
                }
            }
        }

    }
}
