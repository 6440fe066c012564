package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class MeasurementFlags {
    public static final Flag batchUploadEnabled = new Flag("measurement.sgtm.batch.upload.enabled", Boolean.FALSE);
    public static final Flag batchUploadLatency = new Flag("measurement.sgtm.batch.upload.latency", 5000L);
    public static final Flag triggerUriMaxAge = new Flag("measurement.trigger_uri.max_age", 1209600000L);
    public static final Flag defaultUploadLatency = new Flag("measurement.upload.initial_delay", 15000L);

    private MeasurementFlags() {
    }
}
