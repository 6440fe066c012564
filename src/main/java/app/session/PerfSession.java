package app.session;

import java.util.List;

import app.proto.SessionProto;

/**
 * A performance session: an id and whether verbose data is gathered in it.
 */
public final class PerfSession {
    public final String sessionId;
    public final boolean verbose;

    public PerfSession(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    /**
     * The sessions as messages, a verbose one first; null when there are none.
     */
    public static SessionProto[] buildProtos(List<PerfSession> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        SessionProto[] protos = new SessionProto[sessions.size()];
        SessionProto first = new SessionProto(sessions.get(0).sessionId, sessions.get(0).verbose);
        boolean movedVerbose = false;
        for (int i = 1; i < sessions.size(); i++) {
            PerfSession session = sessions.get(i);
            SessionProto proto = new SessionProto(session.sessionId, session.verbose);
            if (!movedVerbose && session.verbose) {
                protos[0] = proto;
                protos[i] = first;
                movedVerbose = true;
            } else {
                protos[i] = proto;
            }
        }
        if (!movedVerbose) {
            protos[0] = first;
        }
        return protos;
    }
}
