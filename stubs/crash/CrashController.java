// Stand-in for Firebase Crashlytics' controller: pending reports and their uploader. No network: the
// stand-in keeps no reports, so there is nothing to process or send.
package crash;

import java.util.concurrent.Executor;

import tasks.Task;

public class CrashController {
    /** The worker executors. */
    public static class Executors {
        public final Executor background = Runnable::run;
    }

    /** Sends the stored reports; the stand-in has none and no network. */
    public static class Uploader {
        public Task upload(Executor executor, Object settings) {
            return Task.forResult(null);
        }
    }

    public final Executors executors = new Executors();
    public final Uploader uploader = new Uploader();

    public static Task processPending(CrashController controller) {
        return Task.forResult(null);
    }
}
