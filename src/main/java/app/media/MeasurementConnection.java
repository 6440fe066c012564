package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class MeasurementConnection {
    public final ServiceClient client;

    public MeasurementConnection(ServiceClient client) {
        this.client = client;
    }
}
