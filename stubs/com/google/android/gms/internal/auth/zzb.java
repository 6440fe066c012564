// Stand-in for Play services auth's binder stub base (obfuscated zzb; outside code): a Binder that
// is its own interface, attached under the descriptor it is given.
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class zzb extends Binder implements IInterface {
    protected zzb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
