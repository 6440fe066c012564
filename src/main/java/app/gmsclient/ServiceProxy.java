package app.gmsclient;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/**
 * The client side of a bound service: calls go to the remote binder as one-way transactions.
 */
public class ServiceProxy extends zaa {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
