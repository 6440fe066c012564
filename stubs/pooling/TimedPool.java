// Stand-in for a library's pool whose idle entries time out (R8-named pooling.TimedPool), on the
// given scheduler's clock.
package pooling;

import java.util.ArrayDeque;

import scheduling.Scheduler;

public class TimedPool {
    public final Scheduler scheduler;
    public final ArrayDeque<Object> idle = new ArrayDeque<>();

    public TimedPool(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
