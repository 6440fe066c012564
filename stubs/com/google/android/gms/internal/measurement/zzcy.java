// Stand-in for Firebase measurement's R8-renamed remote event listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzcy {
    void zze(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
