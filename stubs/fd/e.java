// Stand-in for Firebase's DelegatingScheduledExecutorService (obfuscated fd.e): a runs the tasks,
// b only times them, so a scheduled task waits on b and then runs on a. No network.
package fd;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class e {
    public final ExecutorService a;
    public final ScheduledExecutorService b;

    public e(ExecutorService delegate, ScheduledExecutorService scheduler) {
        this.a = delegate;
        this.b = scheduler;
    }
}
