package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class SessionTracker extends HostedComponent {
    public boolean inBackground;
    public IdleTimer idleTimer;

    public SessionTracker(Object host, IdleTimer idleTimer) {
        super(host);
        this.idleTimer = idleTimer;
    }
}
