package adslots;

import java.util.ArrayList;

import app.ads.manager.AdsManager;

/** The ad load requests waiting for the ad SDK to be ready (AdsManager's queue). */
public final class AdSlots {

    public static final ArrayList slots = AdsManager.pendingRequests;

    private AdSlots() {
    }
}
