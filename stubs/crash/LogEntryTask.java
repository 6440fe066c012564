// Stand-in for Firebase Crashlytics' task writing one log line on the logger's worker.
package crash;

public class LogEntryTask implements Runnable {
    private final CrashLogger logger;
    private final long elapsed;
    private final String message;
    private final int kind;

    public LogEntryTask(CrashLogger logger, long elapsed, String message, int kind) {
        this.logger = logger;
        this.elapsed = elapsed;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.write(elapsed, message);
    }
}
