package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class EventRecorder extends HostedComponent {
    public TriggerWatcher triggerWatcher;

    public EventRecorder(Object host) {
        super(host);
    }
}
