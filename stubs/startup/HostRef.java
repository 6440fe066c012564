// Stand-in for a Firebase measurement internal that keeps a reference to the measurement host.
package startup;

public class HostRef {
    public final Object host;

    public HostRef(Object host) {
        this.host = host;
    }
}
