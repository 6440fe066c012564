// Stand-in for a library listener wrapper: inner is the listener it hands on to.
package listeners;

public class WrappedListener {
    public final Object inner;

    public WrappedListener(Object inner) {
        this.inner = inner;
    }
}
