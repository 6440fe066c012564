package com.telmetix.keepalive;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

public class AliveProvider extends ContentProvider {
    private boolean serviceStarted;
    private long lastStartTime = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onCreate() {
        // Providers are created during process start, before Application.onCreate, so the service
        // is bound as soon as the process exists.
        startKeepAlive(getContext());
        getContext();
        return false;
    }

    /**
     * Synchronized with the flag so onCreate and METHOD_INIT bind at most once per provider
     * instance. A null context returns without setting the flag.
     */
    private synchronized void startKeepAlive(final Context context) {
        if (context == null) {
            return;
        }
        if (serviceStarted) {
            return;
        }
        serviceStarted = true;
        Intent intent = new Intent(context, AliveService.class);
        intent.putExtra("EXTRA_JOB_SCHEDULE_ENABLE", true);
        intent.putExtra("EXTRA_JOB_ACCOUNT_ENABLE", true);
        // The callbacks do nothing; the binding itself, with BIND_AUTO_CREATE, keeps the service
        // created.
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // A null or empty method returns null; any other name, known or not, returns an empty
        // Bundle.
        if (TextUtils.isEmpty(method)) {
            return null;
        }
        switch (method) {
            case "METHOD_INIT":
                startKeepAlive(getContext());
                break;
            default:
        }
        return new Bundle();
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
}
