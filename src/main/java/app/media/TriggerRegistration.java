package app.media;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class TriggerRegistration implements Runnable {
    public final EventRecorder recorder;
    public final int kind;

    public TriggerRegistration(EventRecorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    /** Registers a new watcher on the recorder; there is no ad-services trigger source here. */
    @Override
    public void run() {
        recorder.triggerWatcher = new TriggerWatcher();
    }
}
