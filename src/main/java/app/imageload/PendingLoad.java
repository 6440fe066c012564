/*
 * Load request parked while the AdCacheManager is not ready; onEvent replays ImageSource.load with
 * the saved context and listener.
 */
package app.imageload;

import android.content.Context;

import app.ads.manager.AdCallback;
import app.home.ui.AdLoadListener;

public final class PendingLoad extends AdCallback {
    public Context context;
    public app.ads.AdListener callback;
    public ImageSource source;

    @Override
    public final void onEvent() {
        this.source.load(this.context, this.callback);
    }
}
