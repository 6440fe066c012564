package com.dalmelin.active.impl;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import activeservice.ActiveServiceBinder;
import ads.internal.BinderDeathRecipient;
import app.async.RunnableDispatcher;
import app.evvidor.BindHelper;
import app.service.connection.ServiceConnectionHandler;
import foreground.ForegroundNotificationConfig;

/**
 * Keep-alive service: binds CompanionService back (RunnableDispatcher 22) and answers binds with
 * an ActiveServiceBinder. When the companion's binder dies, BinderDeathRecipient (type 2) binds it
 * again.
 */
public class ActiveService extends Service {
    public static int defaultFlags;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public IBinder binder;
    public BinderDeathRecipient deathRecipient;
    public ServiceConnectionHandler connection;
    public long lastStartTime;

    // Shows the configured foreground notification, if one is configured.
    public static void updateNotification(Context context) {
        Object secondary = BindHelper.getInstance().secondary;
        if (!(secondary instanceof ForegroundNotificationConfig)) {
            return;
        }
        ForegroundNotificationConfig config = (ForegroundNotificationConfig) secondary;
        if (config.notificationId <= 0 || config.notification == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(config.notificationId, config.notification);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler.post(new RunnableDispatcher(this, 22));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateNotification(this);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ActiveServiceBinder(this);
    }
}
