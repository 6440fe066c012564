// Stand-in for the Google Analytics measurement flags (obfuscated measurement.Flags): each flag is
// read with get(context) and gives its default, as no server sends other values here.
package measurement;

public final class Flags {
    public static final Flags BATCH_ENABLED = new Flags(Boolean.TRUE);
    /** Most bytes of events in one upload batch. */
    public static final Flags MAX_BATCH_DELAY = new Flags(Integer.valueOf(65536));
    /** Most events in one upload batch. */
    public static final Flags MAX_BATCH_SIZE = new Flags(Integer.valueOf(1000));

    private final Object defaultValue;

    private Flags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get(Object context) {
        return defaultValue;
    }
}
