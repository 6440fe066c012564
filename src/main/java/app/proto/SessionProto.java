package app.proto;

/**
 * One performance session attached to a trace metric: its id and whether it was verbose.
 */
public final class SessionProto {
    public final String sessionId;
    public final boolean verbose;

    public SessionProto(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
