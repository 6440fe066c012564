// Stand-in for Play services' Task as returned by Tasks.forResult / Tasks.whenAll (no Play services):
// a finished task holding its result.
package tasks;

public class FetchTask extends Task {
    public FetchTask(Object result) {
        super(result);
    }
}
