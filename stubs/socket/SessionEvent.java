// Stand-in for a socket library's session event as the merged code names it; kind 2 hands the
// event on to its callback.
package socket;

public final class SessionEvent implements Runnable {
    public final SocketSession session;
    public final Runnable callback;
    public final int kind;

    public SessionEvent(SocketSession session, Runnable callback, int kind) {
        this.session = session;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            callback.run();
        }
    }
}
