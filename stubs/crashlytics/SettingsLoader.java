// Stand-in for Firebase Crashlytics' settings loader: holds the background worker whose executor runs
// the settings fetch.
package crashlytics;

import java.util.concurrent.ExecutorService;

public class SettingsLoader {
    public final Worker backgroundWorker;

    public SettingsLoader(ExecutorService executor) {
        this.backgroundWorker = new Worker(executor);
    }

    public static final class Worker {
        public final ExecutorService executor;

        public Worker(ExecutorService executor) {
            this.executor = executor;
        }
    }
}
