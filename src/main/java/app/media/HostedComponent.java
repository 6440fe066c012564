package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public abstract class HostedComponent {
    /** The MeasurementHost (or controller) this component belongs to. */
    public Object host;
    private boolean initialized;

    protected HostedComponent(Object host) {
        this.host = host;
    }

    public void initialize() {
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkWorkerThread() {
        if (host instanceof MeasurementHost && ((MeasurementHost) host).scheduler != null) {
            ((MeasurementHost) host).scheduler.checkWorkerThread();
        }
    }
}
