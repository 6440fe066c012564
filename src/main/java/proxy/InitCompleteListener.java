package proxy;

import app.ads.proxy.ProxyInitCallback;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Hands the ads SDK's initialization result on to the proxy callback.
 */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final ProxyInitCallback callback;

    public InitCompleteListener(ProxyInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        callback.onInitialized();
    }
}
