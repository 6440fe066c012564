package foreground;

import android.app.Notification;

/**
 * The notification the app keeps posted (the notification toolbar, id 101010); a null
 * notification means none is to be shown. Held in BindHelper.getInstance().secondary.
 */
public final class ForegroundNotificationConfig {
    public final int notificationId;
    public final Notification notification;

    public ForegroundNotificationConfig(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
