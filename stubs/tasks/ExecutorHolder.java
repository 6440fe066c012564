// Stand-in for WorkManager's serial executor type as the code names it.
package tasks;

import java.util.concurrent.Executor;

public interface ExecutorHolder extends Executor {
}
