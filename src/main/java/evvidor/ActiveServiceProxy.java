package evvidor;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.evvidor.IActiveService;

/**
 * Client side of IActiveService for a binder in another process: each call is a transaction that
 * ActiveServiceBinder.onTransact answers (code 1 onUnbound, code 2 onBound).
 */
public final class ActiveServiceProxy implements IActiveService {
    private static final String DESCRIPTOR = "com.dalmelin.active.IActiveService";

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void onBound() throws RemoteException {
        call(2);
    }

    @Override
    public void onUnbound() throws RemoteException {
        call(1);
    }

    private void call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
