package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public class MetadataSource {
}
