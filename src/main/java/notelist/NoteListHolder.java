package notelist;

/**
 * Hands the older note list to a deferred reload (app/dispatch/TaskRunnable kind 24): owner is the
 * NoteListFragment whose notes are reloaded.
 */
public final class NoteListHolder {
    public final Object owner;

    public NoteListHolder(Object owner) {
        this.owner = owner;
    }
}
