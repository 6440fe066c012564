package app.media;

/**
 * The running measurement service's parts; log is its log.
 */
public final class MeasurementRuntime {
    public final MeasurementLog log;

    public MeasurementRuntime(MeasurementLog log) {
        this.log = log;
    }

    /** A part used before the runtime made it is a programming error. */
    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
