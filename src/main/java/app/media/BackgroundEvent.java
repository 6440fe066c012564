package app.media;

import task.Binding;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class BackgroundEvent {
    /** Binding whose target is the SessionTracker. */
    public final Binding tracker;
    public final long timestampMillis;
    public final long elapsedMillis;

    public BackgroundEvent(Binding tracker, long timestampMillis, long elapsedMillis) {
        this.tracker = tracker;
        this.timestampMillis = timestampMillis;
        this.elapsedMillis = elapsedMillis;
    }
}
