/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a map-backed flag set.
 */
package ads_mobile_sdk;

import java.util.Map;

public class ov {
    public final Map a;

    public ov(Map map) {
        this.a = map;
    }
}
