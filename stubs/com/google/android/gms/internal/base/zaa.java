/*
 * Stand-in for Play services' base binder proxy (obfuscated zaa; outside code): zaa() starts a
 * request parcel with the interface token, zad(code, parcel) sends it one-way and recycles it.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public zaa(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel zaa() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void zad(int code, Parcel parcel) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The caller's task learns of the failure through the exception.
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
        }
    }
}
