// Stand-in for Cronet's Java URL request internals: work whose value goes to its request's callback.
package urlrequest;

public abstract class CallTask {
    public final CallRequest request;

    public CallTask(CallRequest request) {
        this.request = request;
    }

    public abstract Object value();
}
