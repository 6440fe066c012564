package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class Flag {
    public final String name;
    private final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value; no remote overrides exist here, so the default. */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
