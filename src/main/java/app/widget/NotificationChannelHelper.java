package app.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Notification-channel and foreground-service calls of API 26; callers check the level first.
 * Channels: "Default" for reminders and tips, "AutoBackup" for auto-backup failures.
 */
public final class NotificationChannelHelper {

    private NotificationChannelHelper() {
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("Default", "Default", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel buildChannel() {
        return new NotificationChannel("AutoBackup", "AutoBackup", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public static void createChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public static String getId(NotificationChannel channel) {
        return channel.getId();
    }

    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
