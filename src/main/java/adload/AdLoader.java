package adload;

import android.app.Application;
import android.content.Context;

import adunit.AdUnit;
import app.ads.manager.AdsManager;

/**
 * A load request for one ad placement. Kind 7 is an interstitial: the ad manager refreshes its
 * interstitial caches, or queues the refresh until the ad SDK is initialized.
 */
public final class AdLoader {

    public final AdUnit adUnit;
    public final int kind;

    public AdLoader(AdUnit adUnit, int kind) {
        this.adUnit = adUnit;
        this.kind = kind;
    }

    public void load(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            AdsManager.initialize((Application) app);
        }
    }
}
