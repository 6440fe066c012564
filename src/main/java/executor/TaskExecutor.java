package executor;

/** The name NoteApplication and the settings use for {@link ThreadExecutor}. */
public class TaskExecutor extends ThreadExecutor {

    protected TaskExecutor() {
    }
}
