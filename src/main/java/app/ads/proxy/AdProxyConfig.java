package app.ads.proxy;

import java.util.ArrayList;

/**
 * Ad SDK setup handed to AdsManager.initAdSdk: the mediation proxies to register, extensions, and
 * the app-wide muting and volume (a negative volume leaves the SDK's unchanged).
 */
public final class AdProxyConfig {
    public final ArrayList proxies;
    public final ArrayList extensions;
    public String appId = "";
    public boolean appMuted;
    public float appVolume = -1.0F;

    public AdProxyConfig(ArrayList proxies, ArrayList extensions) {
        this.proxies = proxies;
        this.extensions = extensions;
    }
}
