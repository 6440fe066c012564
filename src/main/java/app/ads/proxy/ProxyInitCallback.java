package app.ads.proxy;

import app.ads.init.InitListener;

/**
 * Reports one proxy's SDK start to the init listener.
 */
public final class ProxyInitCallback {
    public final InitListener listener;

    public ProxyInitCallback(InitListener listener) {
        this.listener = listener;
    }

    public final void onInitialized() {
        listener.onInitialized();
    }
}
