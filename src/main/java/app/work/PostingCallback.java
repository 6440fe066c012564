/*
 * Posts a kind-1 TaskRunnable to the AdCache's main-thread handler when the ad signals it is
 * ready.
 */
package app.work;

import android.os.Handler;

import app.evvidor.BindHelper;

import ads.ReadyListener;

public final class PostingCallback implements ReadyListener {
    public final BindHelper owner;

    public PostingCallback(BindHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
        Handler handler = ((AdCache) owner.secondary).handler;
        handler.post(new TaskRunnable(this, 1));
    }
}
