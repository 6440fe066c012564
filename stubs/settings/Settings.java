// Stand-in for Firebase Crashlytics' parsed settings: when they expire.
package settings;

public class Settings {
    public final long expiresAtMillis;

    public Settings(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
