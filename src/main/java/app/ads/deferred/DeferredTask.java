package app.ads.deferred;

import android.content.Context;

import app.ads.manager.AdCallback;
import app.imageload.ImageSource;

/**
 * A request queued on the ad cache manager before it is ready; kind says which one it replays.
 * Kind 1 replays ImageSource.preload with the captured context.
 */
public final class DeferredTask extends AdCallback {
    public final int kind;
    public Context context;
    public ImageSource source;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent() {
        if (this.kind == 1) {
            this.source.preload(this.context);
        }
    }
}
