// Stand-in for Firebase Crashlytics' settings controller state (no network): the parts the settings
// fetch continuation reads and publishes to.
package crashlytics;

public class SettingsController {
    public Object context;
    public Object restoreTask;
    public Object settingsCache;
    public Object idSource;
    public Object settingsRef;
    public Object taskSourceRef;
}
