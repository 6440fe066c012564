/*
 * An AdCallback that, when run, asks the MultiDelegate in loader to request an app open ad with
 * the stored context and config; all three fields must be set before onEvent runs.
 */
package app.ads2;

import app.ads.manager.AdCallback;

import android.content.Context;

import app.splash.SplashAdCallback;

import work.MultiDelegate;

public final class LoadAction extends AdCallback {
    public MultiDelegate loader;
    public Context context;
    public SplashAdCallback config;

    @Override
    public final void onEvent() {
        loader.requestAppOpenAd(context, config);
    }
}
