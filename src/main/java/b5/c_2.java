package b5;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A holder merged from several small classes; kind tells which one an instance is.
 * Kind 9 (AppTracking.tracker): the app's foreground tracker. b_3 counts the started tracked
 * activities (ActivityTracker raises and lowers it) and c holds the AppForegroundListeners told
 * when the count leaves or returns to zero.
 */
public final class c_2 {

    public final int kind;
    public int b_3;
    public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();

    public c_2(int kind) {
        this.kind = kind;
    }

    /** Adding is synchronized on the tracker, as the notifying loops and NoteDetailActivity's removal are. */
    public synchronized void addListener(Object listener) {
        c.add(listener);
    }
}
