// Stand-in for a library's pre-API 24 store (R8-named fallback.FallbackStore): a key-value map
// with the given starting capacity.
package fallback;

import java.util.HashMap;

public class FallbackStore extends HashMap<Object, Object> {
    public FallbackStore(int capacity) {
        super(capacity);
    }
}
