/*
 * Final ov subclass that adds nothing; the map goes straight to ov's constructor.
 */
package ads.internal;

import ads_mobile_sdk.ov;

import java.util.Map;

public final class MapWrapper extends ov {
    public MapWrapper(Map map) {
        super(map);
    }
}
