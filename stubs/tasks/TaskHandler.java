// Stand-in for Play services' SuccessContinuation under its R8 name: makes the next task from a result.
package tasks;

public interface TaskHandler {
    FetchTask loadConfig(Object result);
}
