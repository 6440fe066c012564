package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class AppMetadata {
    public final String packageName;
    public final boolean onBackground;

    public AppMetadata(String packageName, boolean onBackground) {
        this.packageName = packageName;
        this.onBackground = onBackground;
    }
}
