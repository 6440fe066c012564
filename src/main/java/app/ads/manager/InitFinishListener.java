/*
 * Marks ads as initialized, flushes the cache manager's pending work, and posts a notify task plus
 * every queued request to the main thread before forwarding the event to registered listeners.
 */
package app.ads.manager;

import app.ads.init.InitListener;
import app.ads2.AdCacheManager;
import app.async.NotifyTask;
import app.work.TaskRunnable;

public final class InitFinishListener implements InitListener {
    @Override
    public final void onInitialized() {
        final AdCacheManager cacheManager;
        AdsManager.initialized = true;

        cacheManager = AdCacheManager.getInstance();
        cacheManager.flushPending();

        AdsManager.mainHandler.post(new NotifyTask(8));

        // Requests queued before initialization are handed over now
        for (AdTask pendingRequest : AdsManager.pendingRequests) {
            AdsManager.mainHandler.post(new TaskRunnable(pendingRequest, 6));
        }
        // Clearing after posting keeps a later call from posting the same requests again.
        AdsManager.pendingRequests.clear();

        for (InitListener listener : AdsManager.listeners) {
            listener.onInitialized();
        }
    }
}
