package adconfig;

import adunit.AdUnit;

/** Ad placements requested outside the ad manager's own set-up. */
public final class AdPlacements {

    /**
     * The interstitial the detail screen asks for: it is served from the "AppScreen" interstitial
     * cache, which Home shows after a note is saved.
     */
    public static final AdUnit detailInterstitial = new AdUnit("AppScreen");

    private AdPlacements() {
    }
}
