// Stand-in for WorkManager's TaskExecutor as the code names it: runs work on the task thread.
package work;

import java.util.concurrent.Executor;

public interface EmojiMetadata extends Executor {
}
