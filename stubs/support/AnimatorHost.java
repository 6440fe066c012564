// Stand-in for a library's API 24+ store (R8-named support.AnimatorHost): a plain key-value map.
package support;

import java.util.HashMap;

public class AnimatorHost extends HashMap<Object, Object> {
}
