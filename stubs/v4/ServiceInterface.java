// Stand-in for a Play services service binder proxy under its R8 name (v4.ServiceInterface).
package v4;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public class ServiceInterface extends zaa {
    public ServiceInterface(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
