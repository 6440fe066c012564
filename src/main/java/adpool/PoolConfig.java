package adpool;

import java.util.ArrayList;

/**
 * Setup of one interstitial cache: the ad units (ads.interstitial.InterstitialAdInfo) it loads
 * from, in order.
 */
public final class PoolConfig {
    public ArrayList items = new ArrayList();
}
