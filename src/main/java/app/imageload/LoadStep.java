/*
 * Per-source listener in a LoadManager chain: a failure, whatever its code, advances to the next
 * source through loadNext with the same iterator and callback, and a loaded ad goes straight to
 * the final callback.
 */
package app.imageload;

import android.content.Context;

import app.ads.callback.LoadCallback;
import app.ads.AdListener;
import app.work.AdCache;

import java.util.Iterator;

public final class LoadStep implements AdListener {
    public final Context context;
    public final Iterator iterator;
    public final LoadCallback callback;
    public final LoadManager owner;

    public LoadStep(LoadManager o, LoadCallback c, Context x, Iterator i) {
        this.owner = o;
        this.callback = c;
        this.context = x;
        this.iterator = i;
    }

    @Override
    public final void onAdFailed(int errorCode) {
        owner.loadNext(context, iterator, callback);
    }

    @Override
    public final void onAdLoaded(AdCache adCache) {
        callback.onAdLoaded(adCache);
    }
}
