package com.dalmelin.active.impl;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.async.RunnableDispatcher;
import app.evvidor.IActiveService;
import app.service.connection.ServiceConnectionHandler;

/**
 * Created with its process; binds ActiveService (RunnableDispatcher 21) and keeps the service's
 * IActiveService while connected (ServiceConnectionHandler kind 1). Holds no data.
 */
public class ActiveProvider extends ContentProvider {
    public static int defaultFlags;

    public IActiveService adConfig;
    public ServiceConnectionHandler connection;

    @Override
    public boolean onCreate() {
        new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(this, 21));
        return true;
    }

    // BindHelper.notifyBindService: binds ActiveService again, so the connection applies the
    // current notification config. Runs on the caller's (binder) thread; rebinding locks the provider.
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if ("method_update_bind_active_service".equals(method)) {
            new RunnableDispatcher(this, 21).run();
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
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
}
