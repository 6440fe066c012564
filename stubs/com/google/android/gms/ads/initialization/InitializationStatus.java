/*
 * Stand-in for the Google Mobile Ads SDK's InitializationStatus (outside code): no adapter is
 * started here, so the map of adapter states is empty.
 */
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    public Map getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
