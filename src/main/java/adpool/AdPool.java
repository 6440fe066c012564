package adpool;

import java.util.ArrayList;

/**
 * Cache of loaded interstitial ads (app.timer.DelayedTimer) for one key, such as "AppScreen".
 * config.items lists the ad units (ads.interstitial.InterstitialAdInfo) to load from, in order.
 */
public final class AdPool {
    public final String key;
    public final PoolConfig config;
    public final ArrayList items = new ArrayList();

    public AdPool(String key, PoolConfig config) {
        this.key = key;
        this.config = config;
    }

    /**
     * Called after ads were taken, to refill the cache. Loads go through the mediation proxies
     * (AdProxyRegistry); none of this build's proxies serves interstitials, so nothing is added.
     */
    public final void refresh() {
    }
}
