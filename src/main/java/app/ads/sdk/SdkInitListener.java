package app.ads.sdk;

import app.ads.proxy.ProxyInitCallback;

import l6.a_2;

/**
 * Hands the ads SDK's initialization result on to the proxy callback.
 */
public final class SdkInitListener implements a_2 {
    public final ProxyInitCallback callback;

    public SdkInitListener(ProxyInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(Object status) {
        callback.onInitialized();
    }
}
