// Stand-in for Play services tasks' SuccessContinuation as the code names it.
package tasks;

public interface TaskContinuation {
    Task processSettings(Object result) throws Exception;
}
