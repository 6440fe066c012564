/*
 * A Binder interface with two notifications, onBound and onUnbound, each of which may throw
 * RemoteException.
 */
package app.evvidor;

import android.os.IInterface;
import android.os.RemoteException;

public interface IActiveService extends IInterface {

    void onBound() throws RemoteException;

    void onUnbound() throws RemoteException;
}
