// Stand-in for Firebase Crashlytics' session reporting coordinator (obfuscated): hands events to
// its writer (an EventWriter).
package app.crash.store;

public final class EventRecorder {
    public final Object writer;

    public EventRecorder(Object writer) {
        this.writer = writer;
    }
}
