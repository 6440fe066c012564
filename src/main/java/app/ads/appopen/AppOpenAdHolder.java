package app.ads.appopen;

import android.app.Activity;

import ads_mobile_sdk.ai1;

/**
 * One loaded app-open ad and the callbacks of its showing. The loader sets callback when it asks
 * for the ad, and ad and loadTime once it has come.
 */
public final class AppOpenAdHolder {
    public ai1 ad;
    public long loadTime;
    public Object callback;
    public Object listener;
    public Object showCallback;
    public Object dismissCallback;

    /**
     * Like the other ad caches, an ad is usable for one hour after loading; one never loaded
     * (loadTime 0) counts as expired.
     */
    public final boolean isExpired() {
        return System.currentTimeMillis() - loadTime > 3600000L;
    }

    /** Drops the showing callbacks, so late events of this ad no longer reach their screen. */
    public final void release() {
        showCallback = null;
        dismissCallback = null;
    }

    public final void show(Activity activity) {
        if (ad != null) {
            ad.b_3.a(activity);
        }
    }
}
