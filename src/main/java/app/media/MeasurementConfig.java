package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class MeasurementConfig {
    /** Package-level settings the batch upload compares against. */
    public Object settings;
    public MetadataSource metadataSource;
    private final boolean trackingDisabled;

    public MeasurementConfig(boolean trackingDisabled) {
        this.trackingDisabled = trackingDisabled;
    }

    public boolean isTrackingDisabled() {
        return trackingDisabled;
    }

    public boolean isEnabled(String packageName, Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public long getLong(String packageName, Flag flag) {
        return ((Long) flag.get(null)).longValue();
    }
}
