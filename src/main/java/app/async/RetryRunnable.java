/*
 * Each instance holds an owner, an attempt number, an argument and a callback, all fixed at
 * construction, and the constructor used sets kind. The uploader path first runs a store task
 * through the guard, then uploads at once if a network is connected, or otherwise records a retry
 * with the next attempt number.
 */
package app.async;

import u7.i_2;

import app.ads.tasks.BillingManager;

import callback.ArrayCallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Objects;

/**
 * kind 0 runs an upload attempt for one event context, and any other kind forwards its arguments
 * to BillingManager.updateProductPrices.
 */
public final class RetryRunnable implements Runnable {

    // Selects which of the tasks in run() is executed.
    public final int kind;

    public final Object owner;
    public final int attempt;
    public final Object arg;
    public final Object callback;

    public RetryRunnable(int attempt, BillingManager target, ArrayCallback resultCallback, ArrayList items) {
        this.kind = 1;
        this.owner = target;
        this.attempt = attempt;
        this.arg = items;
        this.callback = resultCallback;
    }

    public RetryRunnable(m_2 uploader, i_2 eventContext, int attempt, Runnable completion) {
        this.kind = 0;
        this.owner = uploader;
        this.arg = eventContext;
        this.attempt = attempt;
        this.callback = completion;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m_2 uploader = (m_2) this.owner;
                i_2 eventContext = (i_2) this.arg;
                int currentAttempt = this.attempt;
                Runnable completion = (Runnable) this.callback;
                c8.c_2 guard = (c8.c_2) uploader.f;
                try {
                    b8.d_2 store = (b8.d_2) uploader.c;
                    Objects.requireNonNull(store);
                    ((b8.h) guard).l(new g_2(store, 1));
                    // The network is treated as connected only when an active network exists and
                    // reports isConnected().
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) uploader.a).getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // When connected, the upload runs now with the same attempt number.
                        uploader.f(eventContext, currentAttempt);
                    } else {
                        // When offline, a RetryTask is run through the guard, which calls D with
                        // attempt + 1. A c8.a_2 thrown by the guard makes that same call directly
                        // instead.
                        final RetryTask retryTask = new RetryTask(uploader, eventContext, currentAttempt);
                        ((b8.h) guard).l(retryTask);
                    }
                } catch (c8.a_2 unused) {
                    ((s2.m_2) uploader.d).D(eventContext, currentAttempt + 1, false);
                } finally {
                    // The completion runs on every outcome, including after a c8.a_2 was caught or
                    // any other exception was thrown.
                    completion.run();
                }
                return;
            default:
                ((BillingManager) this.owner).updateProductPrices((ArrayList) this.arg, (ArrayCallback) this.callback, this.attempt);
                return;
        }
    }
}
