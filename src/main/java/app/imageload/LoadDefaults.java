/*
 * Holds one shared AdCacheManager, built with argument 3 when the class initializes.
 */
package app.imageload;

import app.ads2.AdCacheManager;

public abstract class LoadDefaults {
    public static final AdCacheManager defaultManager = new AdCacheManager(3);
}
