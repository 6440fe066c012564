package restore;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listener/task merged from several small classes; kind picks the one (owner is its object).
 * Kind 0: the restore state of the ":active" process (RestoreTaskHolder.task); listeners are
 * the parties told about restores (NoteApplication adds its AppRef there).
 */
public final class RestoreTask {

    public final Object owner;
    public final int kind;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** Kind 1 (the crashlytics remote config manager): its time provider. */
    public Object timeProvider;

    public RestoreTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
