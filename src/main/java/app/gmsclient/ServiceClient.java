package app.gmsclient;

/**
 * A client connected to a service; getService gives the proxy calls go through, or throws when
 * not connected.
 */
public class ServiceClient {
    public ServiceProxy service;

    public ServiceProxy getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
