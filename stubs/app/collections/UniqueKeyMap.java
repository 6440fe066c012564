// Stand-in for a router library's sorted map that refuses a second value under a key it holds
// (R8-named app.collections.UniqueKeyMap): duplicateKeyMessage, formatted with the key, is the
// message thrown.
package app.collections;

import java.util.TreeMap;

public class UniqueKeyMap extends TreeMap<Object, Object> {
    public String duplicateKeyMessage;

    @Override
    public Object put(Object key, Object value) {
        if (containsKey(key)) {
            throw new RuntimeException(String.format(duplicateKeyMessage, key));
        }
        return super.put(key, value);
    }
}
