package com.telmetix.keepalive;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Keeps a binding to AliveService and binds again when the service's process dies.
 */
public class CompanionProvider extends ContentProvider {
    long lastBindTime = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ServiceConnection connection;

    @Override
    public boolean onCreate() {
        // The first bind waits 1000 ms after creation.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bindAliveService();
            }
        }, 1000);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    public final void bindAliveService() {
        final Context context = getContext();
        new StringBuilder("bind context = ").append(context);
        if (context == null) {
            return;
        }
        // Set before binding, so the death check below measures from this bind.
        lastBindTime = System.currentTimeMillis();
        try {
            // Drops the previous connection so only one stays registered; unbinding one no longer
            // registered throws, which is ignored.
            if (connection != null) {
                context.unbindService(connection);
            }
        } catch (Exception ignore) {
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service == null) {
                    return;
                }
                try {
                    // binderDied runs on a binder thread, not through mainHandler.
                    service.linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            // A death within 10,000 ms of the last bind is not rebound at all,
                            // which stops a bind and die loop.
                            if (System.currentTimeMillis() - lastBindTime <= 10000) {
                                return;
                            }
                            bindAliveService();
                        }
                    }, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    new StringBuilder("binderDied RemoteException = ").append(e.getMessage());
                }

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        context.bindService(new Intent(context, AliveService.class), connection, Context.BIND_AUTO_CREATE);
    }
}
