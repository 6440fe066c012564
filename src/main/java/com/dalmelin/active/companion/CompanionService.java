package com.dalmelin.active.companion;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import ads.internal.BinderDeathRecipient;
import app.service.connection.ServiceConnectionHandler;
import com.dalmelin.active.impl.ActiveService;

/**
 * Main-process side of the keep-alive pair: it keeps ActiveService bound, and when that binder
 * dies BinderDeathRecipient (type 1) binds it again through bindActiveService.
 */
public class CompanionService extends Service {
    public static int defaultFlags;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public IBinder binder;
    public BinderDeathRecipient deathRecipient;
    public ServiceConnectionHandler connection;
    public long lastStartTime;

    @Override
    public void onCreate() {
        super.onCreate();
        bindActiveService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    // Drops the previous binding, then binds ActiveService again (Context.BIND_AUTO_CREATE).
    public void bindActiveService() {
        lastStartTime = System.currentTimeMillis();
        if (connection != null) {
            try {
                unbindService(connection);
            } catch (Exception ignored) {
            }
            connection = null;
        }
        try {
            Intent intent = new Intent(this, ActiveService.class);
            intent.setPackage(getPackageName());
            connection = new ServiceConnectionHandler(this, 0);
            bindService(intent, connection, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
