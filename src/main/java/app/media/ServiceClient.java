package app.media;

import android.content.ComponentName;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class ServiceClient extends HostedComponent {
    /** No measurement service exists here, so none is ever bound. */
    private ComponentName bound;

    public ServiceClient(Object host) {
        super(host);
    }

    public boolean isServiceBound() {
        return bound != null;
    }

    public AppMetadata buildAppMetadata(boolean onBackground) {
        return new AppMetadata(((MeasurementHost) host).context.getPackageName(), onBackground);
    }

    /** Runs the call now when bound; with no service it is dropped. */
    public void runOnService(Runnable call) {
        if (isServiceBound()) {
            call.run();
        }
    }

    public void onServiceDisconnected(ComponentName name) {
        bound = null;
    }
}
