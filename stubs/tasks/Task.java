// Stand-in for Play services tasks' Task (no Play services): a finished task holding its result.
package tasks;

public class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public static Task forResult(Object result) {
        return new Task(result);
    }

    /** A task finished with an exception holds that exception as its result. */
    public boolean isSuccessful() {
        return !(result instanceof Exception);
    }

    public Object getResult() {
        return result;
    }

    public Exception getError() {
        return result instanceof Exception ? (Exception) result : null;
    }
}
