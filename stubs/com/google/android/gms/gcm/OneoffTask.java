// Stand-in for the GCM Network Manager's OneoffTask (com.google.android.gms.gcm): a one-time task
// with an execution window, as handed to the scheduler. No Play services here: it only carries values.
package com.google.android.gms.gcm;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

public class OneoffTask {
    private final String serviceName;
    private final String tag;
    private final boolean updateCurrent;
    private final boolean persisted;
    private final int requiredNetwork;
    private final Set<Uri> reachabilityUris;
    private final boolean requiresCharging;
    private final Bundle extras;
    private final long windowStart;
    private final long windowEnd;

    public OneoffTask(String serviceName, String tag, boolean updateCurrent, boolean persisted, int requiredNetwork,
            Set<Uri> reachabilityUris, boolean requiresCharging, Bundle extras, long windowStart, long windowEnd) {
        this.serviceName = serviceName;
        this.tag = tag;
        this.updateCurrent = updateCurrent;
        this.persisted = persisted;
        this.requiredNetwork = requiredNetwork;
        this.reachabilityUris = reachabilityUris == null ? Collections.<Uri>emptySet() : reachabilityUris;
        this.requiresCharging = requiresCharging;
        this.extras = extras;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }

    public boolean isUpdateCurrent() {
        return updateCurrent;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public int getRequiredNetwork() {
        return requiredNetwork;
    }

    public Set<Uri> getReachabilityUris() {
        return reachabilityUris;
    }

    public boolean getRequiresCharging() {
        return requiresCharging;
    }

    public Bundle getExtras() {
        return extras;
    }

    public long getWindowStart() {
        return windowStart;
    }

    public long getWindowEnd() {
        return windowEnd;
    }
}
