// Stand-in for Play services' GmsClient under its R8 name (v4.ServiceClient): the connected
// service's binder proxy.
package v4;

import android.os.IInterface;

public class ServiceClient {
    public IInterface service;

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
