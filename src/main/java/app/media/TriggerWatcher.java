package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class TriggerWatcher {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
