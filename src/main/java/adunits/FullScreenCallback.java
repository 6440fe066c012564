package adunits;

import app.ads.appopen.AppOpenAdHolder;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Kind 0: tells an app-open ad's holder that its ad was shown or dismissed, through the holder's
 * show and dismiss callbacks.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdHolder holder;
    public final int kind;

    public FullScreenCallback(AppOpenAdHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (holder.showCallback instanceof Runnable) {
            ((Runnable) holder.showCallback).run();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (holder.dismissCallback instanceof Runnable) {
            ((Runnable) holder.dismissCallback).run();
        }
    }
}
