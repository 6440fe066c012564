// Stand-in for Firebase Crashlytics' session metadata (obfuscated): the id of the session an event
// belongs to.
package app.crash.session;

public final class SessionInfo {
    public final String id;

    public SessionInfo(String id) {
        this.id = id;
    }
}
