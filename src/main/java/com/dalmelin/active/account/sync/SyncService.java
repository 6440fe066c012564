/*
 * Android service that builds one SyncAdapter when the service is created and returns that
 * adapter's binder to each client that binds.
 */
package com.dalmelin.active.account.sync;

import sync.SyncAdapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncService extends Service 
{
    public SyncAdapter syncAdapter;



	// --------------------------OVERRIDE METHODS-----------------------------
	@Override
    public final IBinder onBind(final Intent intent)
	{
        // Android calls onCreate before onBind, so syncAdapter is already set when this runs.
        return this.syncAdapter.getSyncAdapterBinder();
    }


    @Override
    public final void onCreate() 
	{
        super.onCreate();
        this.syncAdapter = new SyncAdapter(this, true);
    }

}
