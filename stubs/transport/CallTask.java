// Stand-in for Cronet's Java URL request internals: a request together with the callback that
// receives its events.
package transport;

public class CallTask {
    /** Receives the request's events (Cronet's UrlRequest.Callback). */
    public interface Callback {
        void onResponseStarted(CallRequest request, Object responseInfo);
    }

    public final CallRequest request;
    public final Callback callback;

    public CallTask(CallRequest request, Callback callback) {
        this.request = request;
        this.callback = callback;
    }
}
