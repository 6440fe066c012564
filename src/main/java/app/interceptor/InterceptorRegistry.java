/*
 * Builds, once at class load, a static UniqueKeyMap named for interceptors by priority, giving it
 * a format message with a %s slot for reporting a priority used twice.
 */
package app.interceptor;

import app.collections.UniqueKeyMap;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class InterceptorRegistry {

    public static final UniqueKeyMap interceptorsByPriority;

    static {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        UniqueKeyMap index = new UniqueKeyMap();
        index.duplicateKeyMessage = "More than one interceptors use same priority [%s]";
        interceptorsByPriority = index;
        new ArrayList<>();
    }

}
