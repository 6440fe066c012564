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
}
