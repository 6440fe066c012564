/*
 * TreeMap whose put throws RuntimeException, with format filled with the key, when the key already
 * exists.
 */
package collection;

import java.util.TreeMap;

public final class UniqueKeyTreeMap extends TreeMap {
    public String format;

    @Override //java.util.Map
    public final Object put(Object key, Object value) {
        if (containsKey(key)) {
            throw new RuntimeException(String.format(format, key));
        }
        return super.put(key, value);
    }
}
