package ads.init;

import callbacks.InitCallback;

import manager.AdManager;

import tasks.BoundRunnable;
import tasks.IndexedRunnable;

public final class SdkInitCallback implements InitCallback {

    @Override
    public final void onInitialized() {
        // Set before draining the queue so that later initialize() calls load directly instead of
        // queueing.
        AdBootstrap.initialized = true;
        AdManager.getInstance().notifyInitialized();
        AdBootstrap.mainHandler.post(new IndexedRunnable(7));

        // Queued tasks are posted to the main thread, not run inline.
        for (PendingAdTask task : AdBootstrap.pendingTasks) {
            AdBootstrap.mainHandler.post(new BoundRunnable(task, 11));
        }
        AdBootstrap.pendingTasks.clear();
        for (InitCallback callback : AdBootstrap.listeners) {
            callback.onInitialized();
        }
    }
}
