// Stand-in for a library listener source; DEFAULT_LISTENER is the one registered first.
package listeners;

public interface ListenerSource {
    Object DEFAULT_LISTENER = new Object();
}
