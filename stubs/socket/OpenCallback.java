// Stand-in for a socket library's connection callback as the merged code names it; kind 1 marks
// the session open.
package socket;

public final class OpenCallback implements Runnable {
    public final SocketSession session;
    public final int kind;

    public OpenCallback(SocketSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            session.open = true;
        }
    }
}
