/*
 * Executor that runs each task right away on the calling thread. INSTANCE is a shared instance
 * with no state.
 */
package util.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   public static final DirectExecutor INSTANCE = new DirectExecutor();

   public final void execute(Runnable runnable) {
      runnable.run();
   }
}
