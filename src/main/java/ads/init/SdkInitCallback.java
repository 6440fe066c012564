/*
 * Runs once the SDK reports readiness. It marks the bootstrap initialized, flushes pending cache
 * work, and posts a notification and every queued task to the main thread. It then notifies the
 * registered listeners.
 */
package ads.init;

import app.ads.init.InitListener;
import app.ads.manager.AdTask;
import app.ads2.AdCacheManager;
import app.async.NotifyTask;
import app.work.TaskRunnable;

public final class SdkInitCallback implements InitListener {

    @Override
    public final void onInitialized() {
        AdBootstrap.initialized = true;
        AdCacheManager.getInstance().flushPending();
        AdBootstrap.mainHandler.post(new NotifyTask(8));

        for (PendingAdTask task : AdBootstrap.pendingTasks) {
            AdBootstrap.mainHandler.post(new TaskRunnable(new AdTask(task.context, task.type), 6));
        }
        // Cleared after posting so that queued tasks are not replayed on a later callback.
        AdBootstrap.pendingTasks.clear();
        for (InitListener callback : AdBootstrap.listeners) {
            callback.onInitialized();
        }
    }
}
