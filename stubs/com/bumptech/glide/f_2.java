// Stand-in name for Glide's LazyHeaders.Builder as R8 renamed it (its header map is private in the
// served Glide): a maps each header name to its value factories.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class f_2 {
    public final Map<String, List<Object>> a = new HashMap<>();
}
