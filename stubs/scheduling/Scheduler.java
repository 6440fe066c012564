// Stand-in for a library's clock-based scheduler (R8-named scheduling.Scheduler): the system clock.
package scheduling;

public final class Scheduler {
    public static final Scheduler INSTANCE = new Scheduler();

    private Scheduler() {
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
