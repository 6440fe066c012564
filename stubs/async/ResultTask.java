// Stand-in for Lottie's LottieTask as the merged code reads it: the work runs as a future on a
// background thread and its outcome is kept in result; the listener lists are told of it by
// TaskRunnable kind 24.
package async;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class ResultTask {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public final ArrayList successListeners = new ArrayList();
    public final ArrayList failureListeners = new ArrayList();
    public final FutureTask future;
    public volatile TaskResult result;

    public ResultTask(final Callable work) {
        this.future = new FutureTask(new Callable() {
            @Override
            public Object call() {
                try {
                    result = new TaskResult(work.call());
                } catch (Throwable e) {
                    result = new TaskResult(e);
                }
                return result;
            }
        });
        EXECUTOR.execute(future);
    }
}
