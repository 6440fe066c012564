package com.dalmelin.active.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import ads.internal.BinderDeathRecipient;
import app.async.RunnableDispatcher;
import app.service.connection.ServiceConnectionHandler;

/**
 * Created with its process; binds ActiveService (RunnableDispatcher 24) and binds it again when
 * its binder dies (BinderDeathRecipient type 3). Holds no data.
 */
public class ActiveStartProvider extends ContentProvider {
    public static int defaultFlags;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public IBinder binder;
    public BinderDeathRecipient deathRecipient;
    public ServiceConnectionHandler connection;
    public long lastStartTime;

    @Override
    public boolean onCreate() {
        handler.post(new RunnableDispatcher(this, 24));
        return true;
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
