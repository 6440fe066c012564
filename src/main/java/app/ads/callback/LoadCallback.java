package app.ads.callback;

import android.content.Context;

import app.ads.AdListener;
import app.imageload.LoadManager;
import app.work.AdCache;

import java.util.ArrayList;

/**
 * Kind 1 (LoadManager, Context) ends a native load chain: a loaded ad goes to the first waiting
 * listener, or is buffered when none waits; a failure is told to every waiting listener. Either
 * way the manager may start again.
 */
public final class LoadCallback implements AdListener {
    public final int kind;
    public final LoadManager owner;
    public final Context context;

    public LoadCallback(int kind, LoadManager owner, Context context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(AdCache adCache) {
        LoadManager manager = owner;
        manager.started = false;
        adCache.loadedAt = System.currentTimeMillis();
        if (manager.listeners.isEmpty()) {
            manager.results.add(adCache);
            return;
        }
        ((AdListener) manager.listeners.remove(0)).onAdLoaded(adCache);
    }

    @Override
    public final void onAdFailed(int errorCode) {
        LoadManager manager = owner;
        manager.started = false;
        ArrayList waiting = new ArrayList(manager.listeners);
        manager.listeners.clear();
        for (Object listener : waiting) {
            ((AdListener) listener).onAdFailed(errorCode);
        }
    }
}
