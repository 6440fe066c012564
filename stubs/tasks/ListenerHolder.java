// Stand-in for Play services tasks' holder of one completion listener, guarded by its lock.
package tasks;

public class ListenerHolder {
    public final Object lock = new Object();
    /** The listener, or null once it was removed. */
    public Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
