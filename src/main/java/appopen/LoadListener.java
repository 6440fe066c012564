package appopen;

import android.content.Context;

import adunit.UnitLoadListener;

import app.ads.appopen.AppOpenAdHolder;
import app.ads.callback.AdLoadCallback;
import app.ads2.AdLoader;

import java.util.ArrayList;

/**
 * Kind 0 (AppOpenLoader, UnitLoadListener) takes one unit's SDK result and hands it to that
 * unit's listener. Kind 1 (AdLoader, Context) ends a load chain: it hands a loaded ad to the first
 * waiting callback (or caches it) and tells every waiting callback of a failure.
 */
public final class LoadListener implements UnitLoadListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public LoadListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onFailed(int errorCode) {
        switch (kind) {
            case 0:
                ((UnitLoadListener) target).onFailed(errorCode);
                return;
            default:
                AdLoader loader = (AdLoader) owner;
                loader.loading = false;
                ArrayList waiting = new ArrayList(loader.queue);
                loader.queue.clear();
                for (Object callback : waiting) {
                    ((AdLoadCallback) callback).onAdFailed(errorCode);
                }
        }
    }

    @Override
    public final void onLoaded(AppOpenAdHolder ad) {
        switch (kind) {
            case 0:
                ad.loadTime = System.currentTimeMillis();
                ((UnitLoadListener) target).onLoaded(ad);
                return;
            default:
                AdLoader loader = (AdLoader) owner;
                loader.loading = false;
                if (loader.queue.isEmpty()) {
                    loader.pendingAds.add(ad);
                    return;
                }
                ((AdLoadCallback) loader.queue.remove(0)).onAdLoaded(ad);
                // Others still waiting get the next load.
                if (!loader.queue.isEmpty()) {
                    loader.start((Context) target);
                }
        }
    }
}
