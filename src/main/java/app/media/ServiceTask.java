package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ServiceTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    /** Kind 0: the service went away; the client forgets it. */
    @Override
    public void run() {
        client.onServiceDisconnected(null);
    }
}
