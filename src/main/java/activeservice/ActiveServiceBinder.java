/*
 * Lets a client control the foreground ActiveService through two Binder transactions. onTransact
 * checks the caller's interface token, then maps code 1 to onUnbound and code 2 to onBound.
 * onBound tears the service down: it leaves the foreground, stops the service and cancels its
 * notification. onUnbound starts the service again in a way chosen by SDK level, and refreshes the
 * notification instead when starting throws.
 */
package activeservice;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.evvidor.BindHelper;
import app.evvidor.IActiveService;

import app.widget.NotificationChannelHelper;

import foreground.ForegroundNotificationConfig;

import com.dalmelin.active.impl.ActiveService;

public final class ActiveServiceBinder extends Binder implements IActiveService {
    public static final int DEFAULT_FLAGS;
    public final ActiveService service;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ActiveServiceBinder(ActiveService service) {
        super();
        this.service = service;
        // Registers this object under the descriptor string, so an in-process queryLocalInterface
        // with the same descriptor returns this binder directly rather than a proxy.
        attachInterface(this, "com.dalmelin.active.IActiveService");
    }

    @Override //app.evvidor.IActiveService
    public final void onBound() {
        ActiveService service = this.service;
        int defaultFlags = ActiveService.defaultFlags;
        // Each teardown step has its own try block, so a failure in stopForeground or stopSelf is
        // only logged and the later steps still run.
        try {
            service.stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            service.stopSelf();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            NotificationManager notificationManager = (NotificationManager) service.getSystemService("notification");
            if (notificationManager != null) {
                // Uses the same notification id as configured in ForegroundNotificationConfig, so it removes the
                // service's own notification.
                notificationManager.cancel(((ForegroundNotificationConfig) BindHelper.getInstance().secondary).notificationId);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override //android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only codes 1 to 16777215 must carry the matching interface token; the descriptor query
        // below falls outside this range and skips the check.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.dalmelin.active.IActiveService");
        }
        // This code is answered with the descriptor string alone, without calling into the
        // service.
        if (i == 1598968902) {
            parcel2.writeString("com.dalmelin.active.IActiveService");
            return true;
        } else if (i != 1) {
            if (i != 2) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            onBound();
            parcel2.writeNoException();
            return true;
        } else {
            onUnbound();
            parcel2.writeNoException();
            return true;
        }
    }

    @Override //app.evvidor.IActiveService
    public final void onUnbound() {
        Context context = this.service;
        int defaultFlags = ActiveService.defaultFlags;
        try {
            Intent intent = new Intent(context, ActiveService.class);
            intent.setPackage(context.getPackageName());

            // At SDK 34 and above the intent is not started and only the notification is
            // refreshed; SDK 26 to 33 start it as a foreground service, and older releases use
            // plain startService.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                ((ForegroundNotificationConfig) BindHelper.getInstance().secondary).getClass();
                ActiveService.updateNotification(context);
            } else if (sdk >= 26) {
                NotificationChannelHelper.startForegroundService(context, intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            // Any exception while building or starting the intent is logged, and the notification
            // is still refreshed.
            e.printStackTrace();
            ActiveService.updateNotification(context);
        }
    }
}
