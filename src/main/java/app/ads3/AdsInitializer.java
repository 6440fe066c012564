/*
 * Checks that the application yields an Application context, then runs a one-time setup behind an
 * atomic flag and lazily builds the shared object held in ru0.b under that holder's lock. From
 * that object, initialize stores config in one component, sets config.c as a value in another, and
 * hands the listener to an asynchronous task through g0_2.w. setVolume range-checks its argument
 * and writes it into a component of the same shared object.
 */
package app.ads3;

import ads.a0_2;

import ads_mobile_sdk.cf1;
import ads_mobile_sdk.cu2;
import ads_mobile_sdk.e7_2;
import ads_mobile_sdk.i41;
import ads_mobile_sdk.qw;
import ads_mobile_sdk.rf1;
import ads_mobile_sdk.ru0;
import ads_mobile_sdk.sb0;
import ads_mobile_sdk.tf3;
import ads_mobile_sdk.yi_2;

import android.app.Application;
import android.content.Context;

import ads.internal.v9_2;

import com.google.common.util.concurrent.c1_2;

import eb.e;

import eh.c_2;

import ads.render.g0_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import p2.b_2;

import work.m_2;

import ug.h;

public abstract class AdsInitializer {
    public static final Object lock = new Object();

    public static final void initialize(Application appContext, m_2 config, final l6.a_2 listener) {
        v9_2.a.getClass();
        Context context = appContext.getApplicationContext();
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.");
        }
        // compareAndSet lets only the first caller that flips the flag from false to true run this
        // block, so repeated calls create no second executor.
        if (ru0.d.compareAndSet(false, true)) {
            int ignored = qw.k;
            e ignoredDuration = eh.a_2.b_3;
            tf3 threadFactory = new tf3("WebView");
            // One core and one maximum thread over an unbounded LinkedBlockingQueue means tasks
            // run one at a time, in submission order.
            ThreadPoolExecutor queue = new ThreadPoolExecutor(1, 1, eh.a_2.k(0L, c_2.SECONDS), TimeUnit.SECONDS,
                    new LinkedBlockingQueue(), threadFactory);
            c1_2 executor = new c1_2(queue);
            g0_2.s(g0_2.b(new fh.c1_2(executor)), null, null, new i7.e((Application) context, null, 14), 3);
        }
        e7_2 holder = ru0.b;
        b_2 provider = new b_2(4, appContext, ((Application) context));
        Object field;
        // The holder's lock makes creation happen once under concurrent calls; later calls reuse
        // holder.a and do not invoke the provider again.
        synchronized (holder) {
            if (holder.a == null) {
                holder.a = provider.invoke();
            }
            field = holder.a;
            if (field == null) {
                h.h("backingField");
                throw null;
            }
        }
        sb0 graph = (sb0) (v9_2) field;
        i41 config2 = (i41) graph.d.get();
        config2.a = config;
        cu2 configState = (cu2) graph.a1.get();
        a0_2 consent = (a0_2) config.c;
        configState.a.setValue(configState, cu2.b_3[0], consent);
        rf1 raw = (rf1) graph.T2.get();
        raw.getClass();
        g0_2.w(new cf1(raw, listener, null, 1));
        synchronized (lock) {
        }
    }

    public static final void setVolume(float volume) {
        // Any comparison with NaN is false, so NaN is rejected along with 1.5 or -0.1, while both
        // 0 and 1 pass.
        if (!(0.0 <= volume) || !(volume <= 1.0)) {
            throw new IllegalArgumentException(("App volume: " + volume + " is not in the range [0, 1]").toString());
        }
        v9_2.a.getClass();
        ((yi_2) ((sb0) ru0.a()).H0.get()).c = volume;
    }
}
