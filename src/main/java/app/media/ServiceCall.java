package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class ServiceCall implements Runnable {
    public final ServiceClient client;
    public final AppMetadata metadata;
    public final int kind;

    public ServiceCall(ServiceClient client, AppMetadata metadata, int kind) {
        this.client = client;
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MeasurementHost) client.host).log.traceLog.logValue(metadata.packageName, "Service call " + kind);
    }
}
