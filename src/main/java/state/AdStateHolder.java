package state;

/** Holds the process's AdState; built with the class, as NoteApplication.onCreate reads it. */
public final class AdStateHolder {

    public static final AdState state = new AdState();
}
