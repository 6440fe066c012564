// Stand-in for Cronet's Java URL request internals: a request whose callback receives values.
package urlrequest;

public class CallRequest {
    /** Receives a value computed for the request. */
    public interface Callback {
        void dispatch(Object source, Object value);
    }

    public final Object source;
    public final Callback callback;

    public CallRequest(Object source, Callback callback) {
        this.source = source;
        this.callback = callback;
    }
}
