package dispatcher;

/**
 * What an adapter gives a loader for one request: the request goes to the ads SDK.
 */
public final class LoadDispatcher {
    public final int kind;

    public LoadDispatcher(int kind) {
        this.kind = kind;
    }
}
