/*
 * Keeps loaded ads in results and waiting listeners for one cache key. start walks the config's
 * AdSource queue once: loadNext takes the next source and runs it on a ThreadExecutor, while a
 * LoadStep sends each failure back into loadNext for the following source and passes success to a
 * LoadCallback. dispatchPending drops expired results and posts a refill to the main-thread
 * handler when the pool runs dry.
 */
package app.imageload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.l_2;

import app.ads.callback.LoadCallback;
import app.ads.registry.AdapterRegistry;
import app.ads.source.AdSource;
import adapter.AdAdapter;
import dispatcher.LoadDispatcher;
import app.libraries.CallbackAdapter;
import executor.ThreadExecutor;
import runnables.TaskRunnable;
import app.work.AdCache;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadManager {
    public final ArrayList listeners = new ArrayList();
    public final ArrayList results = new ArrayList();
    public final CallbackAdapter pool = new CallbackAdapter(5);
    public final LoadConfig config;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when start begins and never cleared here, so any later start call is ignored.
     */
    public boolean started;

    /**
     * Each queue entry is cast to AdSource, so an entry of the wrong type fails at construction
     * with ClassCastException.
     */
    public LoadManager(String tag, LoadConfig c) {
        this.config = c;
        if (c != null) {
            ArrayList persister = c.queue;
            int i = 0;
            int size = persister.size();
            while (i < size) {
                Object item = persister.get(i);
                i += 1;
                ((AdSource) item).getClass();
            }
        }
    };

    public final void dispatchPending(final Context context) {
        LoadConfig loadConfig = this.config;
        if (loadConfig != null) {
            ArrayList pending = this.results;
            Iterator iterator = pending.iterator();
            while (iterator.hasNext()) {
                if (((AdCache) iterator.next()).isExpired()) iterator.remove();
            }
            boolean empty = pending.isEmpty();
            // Two expired results and no fresh ones are both removed, and a TaskRunnable is posted
            // only if config enabled is true.
            if (loadConfig.enabled && pending.isEmpty()) {
                TaskRunnable task = new TaskRunnable(15, this, context);
                this.mainHandler.post(task);
            }
        }
    }

    public final void loadNext(Context context, Iterator iterator, LoadCallback callback) {
        // An exhausted iterator reports 10000 to the final callback, which ends the chain.
        if (!iterator.hasNext()) {
            callback.onAdFailed(10000);
            return;
        }
        AdSource source = (AdSource) iterator.next();
        source.getClass();
        LoadStep step = new LoadStep(this, callback, context, iterator);
        CallbackAdapter pool = this.pool;
        pool.getClass();
        ArrayList pool2 = AdapterRegistry.adapters;
        LoadDispatcher task;
        // Only the first registered adapter is consulted; with none, the source fails with 10001
        // and LoadStep moves on to the next source.
        if (pool2.size() > 0) {
            ((AdAdapter) pool2.get(0)).getClass();
            task = new LoadDispatcher(13);
        } else {
            task = null;
        }
        if (task != null) {
            ThreadExecutor.execute(new l_2(pool, task, context, source, step));
            return;
        }
        step.onAdFailed(10001);
    }

    public final void start(Context context) {
        if (!this.started) {
            LoadConfig loadConfig = this.config;
            if (loadConfig != null) {
                this.started = true;
                LoadCallback callback = new LoadCallback(1, this, context);
                ArrayList persister = loadConfig.queue;
                // An empty queue reports 10001 straight to the callback, and started stays true.
                if (persister.isEmpty()) {
                    callback.onAdFailed(10001);
                    return;
                }
                loadNext(context, persister.iterator(), callback);
            }
        }
    }
}
