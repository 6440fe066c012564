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

    /** The value stored under key, or defaultValue when none is; reader tells how it is read. */
    public Object a(String key, Object defaultValue, Object reader) {
        Object value = a == null ? null : a.get(key);
        return value != null ? value : defaultValue;
    }
}
