package androidx.emoji2.text;

import android.content.Context;
import android.os.Handler;

import ads.AdError;

import ads_mobile_sdk.bu1;
import ads_mobile_sdk.eg1;
import ads_mobile_sdk.xn2;

import app.ads.source.AdSource;
import app.imageload.LoadStep;
import app.libraries.CallbackAdapter;
import app.work.AdCache;

import dispatcher.LoadDispatcher;

/**
 * R8-merged runnable, under the name the code gives it. The five-argument form (LoadManager)
 * loads one native ad of source on a worker thread: it asks the ads SDK and hands the result to
 * step on pool's main-looper handler.
 */
public final class l_2 implements Runnable, s2.l_2 {
    public final CallbackAdapter pool;
    public final LoadDispatcher task;
    public final Context context;
    public final AdSource source;
    public final LoadStep step;

    public l_2(CallbackAdapter pool, LoadDispatcher task, Context context, AdSource source, LoadStep step) {
        this.pool = pool;
        this.task = task;
        this.context = context;
        this.source = source;
        this.step = step;
    }

    @Override
    public final void run() {
        new xn2().a(new eg1(this, 2));
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AdCache adCache = new AdCache();
        adCache.ad = (bu1) ad;
        adCache.loadedAt = System.currentTimeMillis();
        ((Handler) pool.target).post(() -> step.onAdLoaded(adCache));
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        int code = error.getCode().code;
        ((Handler) pool.target).post(() -> step.onAdFailed(code));
    }
}
