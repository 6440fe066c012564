package app.ads.registry;

import java.util.ArrayList;

/**
 * The mediation adapters registered by AdsManager.initAdSdk; loaders ask them in order.
 */
public abstract class AdapterRegistry {
    public static final ArrayList adapters = new ArrayList();
}
