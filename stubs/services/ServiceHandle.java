// Stand-in for the handle a Firebase component factory gives out: the service it wraps.
package services;

public final class ServiceHandle {
    public final Service service;

    public ServiceHandle(Service service) {
        this.service = service;
    }
}
