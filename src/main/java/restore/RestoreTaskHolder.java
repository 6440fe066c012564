package restore;

/** Holds the process's restore state (RestoreTask kind 0), built with the class. */
public final class RestoreTaskHolder {

    public static final RestoreTask task = new RestoreTask(null, 0);
}
