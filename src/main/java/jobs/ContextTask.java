package jobs;

import android.app.NotificationManager;
import android.content.Context;

import app.evvidor.BindHelper;

import foreground.ForegroundNotificationConfig;

/**
 * Background step on a context. kind 3 posts the notification held in
 * BindHelper.getInstance().secondary, or cancels it when that config has no notification.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            Object held = BindHelper.getInstance().secondary;
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (!(held instanceof ForegroundNotificationConfig) || manager == null) {
                return;
            }
            ForegroundNotificationConfig config = (ForegroundNotificationConfig) held;
            if (config.notification != null) {
                manager.notify(config.notificationId, config.notification);
            } else {
                manager.cancel(config.notificationId);
            }
        }
    }
}
