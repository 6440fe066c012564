// Stand-in for Firebase Crashlytics' settings cache: the file the settings JSON is written to.
package settings;

import java.io.File;

public class SettingsCache {
    public final File file;

    public SettingsCache(File file) {
        this.file = file;
    }
}
