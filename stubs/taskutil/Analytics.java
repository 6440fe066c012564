// Stand-in for Play services' Tasks (R8-named taskutil.Analytics): the stand-in's tasks are finished
// when made, so these hand back finished tasks.
package taskutil;

import java.util.List;

import tasks.FetchTask;

public final class Analytics {
    private Analytics() {
    }

    public static FetchTask completed(Object result) {
        return new FetchTask(result);
    }

    /** Done when all the given tasks are done; the stand-in's tasks always are. */
    public static FetchTask whenAll(List tasks) {
        return new FetchTask(null);
    }
}
