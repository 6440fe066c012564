// Stand-in for a library loader R8 merged into the app (loader.DataLoader; only
// app/dispatch/TaskRunnable kind 2 names it): queue is the TaskQueue its load steps are posted to,
// step the work a LoaderTask of kind 3 runs.
package loader;

public class DataLoader {
    public Object queue;
    public Runnable step;

    public DataLoader(Object queue, Runnable step) {
        this.queue = queue;
        this.step = step;
    }
}
