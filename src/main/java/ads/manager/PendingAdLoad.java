package ads.manager;

import android.content.Context;

import app.ads.manager.AdCallback;
import app.callbacks.SplashAdCallback;

import scheduling.GcmTaskScheduler;

/**
 * An app-open load queued on the ad manager before it was ready; when the manager flushes its
 * queue, the request is made again through its owner. All three fields are set before queuing.
 */
public final class PendingAdLoad extends AdCallback {
    public GcmTaskScheduler owner;
    public Context context;
    public SplashAdCallback callback;

    @Override
    public final void onEvent() {
        owner.loadAppOpenAd(context, callback);
    }
}
